package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the small cells of an image beside a text (cell_tracker_profile and its like);
 * layoutType tells which one is held.
 */
public final class CellTrackerProfileBinding implements ViewBinding {
    public final int layoutType;
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    public CellTrackerProfileBinding(ConstraintLayout rootView, ImageView imageView, TextView textView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
