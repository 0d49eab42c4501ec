package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.AnchoredButton;

/**
 * Binding for a title, a subtitle and an AnchoredButton; the constructor order is title text,
 * subtitle text, then button.
 */
public final class TextPairAnchoredButtonBinding implements ViewBinding {

    public final AnchoredButton anchoredButton;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public TextPairAnchoredButtonBinding(ConstraintLayout rootView, TextView titleText,
            TextView subtitleText, AnchoredButton anchoredButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.anchoredButton = anchoredButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
