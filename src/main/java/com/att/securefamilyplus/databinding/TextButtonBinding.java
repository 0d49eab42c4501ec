/*
 * Holds a constraint layout root with a title text and an action button, given to the constructor
 * in that order; getRoot returns the root.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextButtonBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout rootView;
    public final TextView titleText;

    public TextButtonBinding(ConstraintLayout constraintLayout, TextView textView, Button button) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.actionButton = button;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
