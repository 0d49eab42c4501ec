/*
 * Holds a ConstraintLayout row made of an icon, a label text and a divider view; the constructor
 * stores them as given with no lookup, and getRoot returns the row.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * Declared as a plain View, so any view type can be passed as the divider.
     */
    public final View divider;
    public final ImageView iconView;
    public final TextView labelText;

    public IconTextBinding(ConstraintLayout rootView, View divider, ImageView iconView,
            TextView labelText) {
        this.rootView = rootView;
        this.divider = divider;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
