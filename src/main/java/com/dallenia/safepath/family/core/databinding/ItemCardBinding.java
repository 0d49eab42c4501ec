/*
 * Holds a card's title, description, icon and an inner ConstraintLayout under a root. Two
 * constructors take the same five views in different orders, and getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final ConstraintLayout rootView;
    public final TextView titleText;

    /**
     * Order here is root, title, icon, description, content layout.
     */
    public ItemCardBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.iconImage = imageView;
        this.descriptionText = textView2;
        this.contentLayout = constraintLayout2;
    }

    /**
     * Order here is root, content layout, icon, title, description. The overload is chosen by
     * argument types, so the two ConstraintLayouts and the two TextViews must sit in this
     * constructor's positions.
     */
    public ItemCardBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.iconImage = imageView;
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
