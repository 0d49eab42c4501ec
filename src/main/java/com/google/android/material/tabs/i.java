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
public final class i implements View.OnLayoutChangeListener {
    public final int a;
    public final Object b;
    public final Object c;

    public i(int kind, Object owner, Object view) {
        this.a = kind;
        this.b = owner;
        this.c = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        switch (this.a) {
            case 4:
                TripEventMarker marker = (TripEventMarker) this.b;
                marker.infoWindow.load(((ViewInfoWindowBinding) this.c).getRoot());
                if (marker.marker != null) {
                    marker.marker.updateInfoWindow(marker.infoWindow);
                }
                return;
            default:
                throw new IllegalStateException("no layout change listener of kind " + this.a);
        }
    }
}
