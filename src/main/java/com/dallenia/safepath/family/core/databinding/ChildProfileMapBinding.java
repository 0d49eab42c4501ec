package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_child_profile_map: the toolbar bar over the map and the map style and
 * recenter buttons; the screen adds the map view to the root itself.
 */
public final class ChildProfileMapBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View cToolbar;
    public final ImageView mapStyleButton;
    public final ImageView mapRecenterImageView;

    public ChildProfileMapBinding(ConstraintLayout root, View cToolbar, ImageView mapStyleButton,
            ImageView mapRecenterImageView) {
        this.root = root;
        this.cToolbar = cToolbar;
        this.mapStyleButton = mapStyleButton;
        this.mapRecenterImageView = mapRecenterImageView;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static ChildProfileMapBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_child_profile_map, null, false);
        int id = R.id.c_toolbar;
        View cToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cToolbar != null) {
            id = R.id.map_style_button;
            ImageView mapStyleButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (mapStyleButton != null) {
                id = R.id.map_recenter_image_view;
                ImageView mapRecenterImageView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (mapRecenterImageView != null) {
                    return new ChildProfileMapBinding((ConstraintLayout) view, cToolbar, mapStyleButton, mapRecenterImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
