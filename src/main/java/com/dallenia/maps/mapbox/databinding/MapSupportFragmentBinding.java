/*
 * Wraps the inflated map_support_fragment layout, whose root view is a FrameLayout, so a fragment
 * can inflate it in one call and hand back its root.
 */
package com.dallenia.maps.mapbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dallenia.maps.mapbox.R;

/**
 * Binding of the map fragment's layout (map_support_fragment): the frame that the map view is
 * added to.
 */
public final class MapSupportFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public MapSupportFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Inflates without attaching and then adds the view by hand, so the binding always wraps the
     * layout's own root rather than the parent; parent must be non-null when attachToParent is
     * true.
     */
    public static MapSupportFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_support_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be a FrameLayout, or the cast throws ClassCastException.
     */
    public static MapSupportFragmentBinding bind(View view) {
        return new MapSupportFragmentBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
