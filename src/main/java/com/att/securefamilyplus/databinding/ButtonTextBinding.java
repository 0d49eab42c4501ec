package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Pairs a primary button with a message text under a constraint layout root.
 */
public final class ButtonTextBinding implements androidx.viewbinding.ViewBinding {
    public final Button primaryButton;
    public final ConstraintLayout rootView;
    public final TextView secureSensibleMessageText;

    public ButtonTextBinding(ConstraintLayout constraintLayout, Button button, TextView textView) {
        this.rootView = constraintLayout;
        this.primaryButton = button;
        this.secureSensibleMessageText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
