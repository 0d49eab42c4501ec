/*
 * Holds a title text and a subtitle text with their ConstraintLayout root. The views come in
 * through the constructor, and getRoot hands back that root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding3 implements ViewBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;

    /**
     * No checks are made, so null arguments are stored as given.
     */
    public TwoTextBinding3(ConstraintLayout rootView, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
