package com.google.android.material.tabs;

import android.view.View;

import com.att.securefamilyplus.databinding.ViewInfoWindowBinding;
import com.dallenia.safepath.family.core.map.TripEventMarker;

/**
 * The app's layout-change listeners, one class for several owners, which the shrinker moved here;
 * the kind picks the owner.
 * Kind 4: a trip event marker's info window view, once laid out, is loaded into the marker's info
 * window, which the marker on the map then shows.
 */
public final class InfoWindowLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public InfoWindowLayoutListener(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 4:
                TripEventMarker marker = (TripEventMarker) this.owner;
                marker.infoWindow.load(((ViewInfoWindowBinding) this.binding).getRoot());
                if (marker.marker != null) {
                    marker.marker.updateInfoWindow(marker.infoWindow);
                }
                return;
            default:
                throw new IllegalStateException("no layout change listener of kind " + this.kind);
        }
    }
}
