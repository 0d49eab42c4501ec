/*
 * Holds a constraint layout root with a title, a subtitle and a PinCodeEditText. The constructor
 * stores them, and getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.PinCodeEditText;

public final class PinCodeBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final PinCodeEditText pinCodeView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The first TextView argument becomes titleView and the second subtitleView, so passing them
     * the other way round swaps which text each one shows.
     */
    public PinCodeBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, PinCodeEditText pinCodeEditText) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.pinCodeView = pinCodeEditText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
