package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A map marker's info window (layout view_info_window): title and description in a container, an
 * arrow under it and a close button. kind names the layout it was bound from.
 */
public final class ViewInfoWindowBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView arrowImageView;
    public final ImageView close;
    public final ConstraintLayout container;
    public final TextView infoWindowDescriptionTextView;
    public final TextView infoWindowTitleTextView;
    public final int kind;

    public ViewInfoWindowBinding(ConstraintLayout root, ImageView arrowImageView, ImageView close,
            ConstraintLayout container, TextView infoWindowDescriptionTextView,
            TextView infoWindowTitleTextView, int kind) {
        this.root = root;
        this.arrowImageView = arrowImageView;
        this.close = close;
        this.container = container;
        this.infoWindowDescriptionTextView = infoWindowDescriptionTextView;
        this.infoWindowTitleTextView = infoWindowTitleTextView;
        this.kind = kind;
    }

    /** The root view (the name its callers use for getRoot). */
    public final ConstraintLayout c() {
        return this.root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
