/*
 * Click listener whose index picks the action: 0 switches the map style, and any other index
 * re-fits the map bounds.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapStyle;

public final class MapClickListener implements View.OnClickListener {
    public final int index;
    public final MapFragment fragment;

    public MapClickListener(MapFragment mapFragment, int i) {
        this.index = i;
        this.fragment = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        MapFragment mapFragment = this.fragment;
        switch (this.index) {
            case 0:
                // Does nothing until the presenter reports the map ready; after a switch it
                // disables the binding's regionEditText view and sends it an accessibility-focused
                // event.
                if (mapFragment.mapPresenter.isMapReady()) {
                    MapApi mapApi = mapFragment.mapPresenter.map;
                    // Toggles between the street and the hybrid map style.
                    mapApi.setStyle(mapApi.getStyle() == MapStyle.Streets ? MapStyle.Hybrid : MapStyle.Streets);
                    ((ImageView) mapFragment.binding.regionEditText).setEnabled(false);
                    ((ImageView) mapFragment.binding.regionEditText).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
                return;
            default:
                // Every index other than 0 lands here.
                mapFragment.adjustMapBounds();
                return;
        }
    }
}
