/*
 * Holds a ConstraintLayout with an icon, a title text and an action button; the views are stored
 * exactly as passed, and getRoot returns the layout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextButtonBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView titleText;

    /**
     * The parameter order is title, button, icon, which differs from the field order, so callers
     * must follow the constructor.
     */
    public ImageTextButtonBinding(ConstraintLayout rootView, TextView titleText,
            Button actionButton, ImageView iconView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
