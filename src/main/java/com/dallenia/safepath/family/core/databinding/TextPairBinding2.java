package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    /**
     * The trailing id argument is accepted but not stored.
     */
    public TextPairBinding2(ConstraintLayout rootView, TextView titleText, TextView subtitleText, int id) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
