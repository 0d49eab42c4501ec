/*
 * Holds a title and a subtitle text view under a ConstraintLayout root, all supplied by the
 * caller; getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final TextView titleText;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;

    /**
     * Root first, then title, then subtitle; both texts are TextViews, so swapped arguments would
     * still compile.
     */
    public TwoTextBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
