/*
 * Keeps a ConstraintLayout root with its button and text label, built from views the caller has
 * already found; getRoot returns that root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonLabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button actionButton;
    public final TextView labelText;

    /**
     * Values are stored exactly as given, so a null argument shows up only when its field is later
     * used.
     */
    public ButtonLabelBinding(ConstraintLayout constraintLayout, Button button, TextView textView) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.labelText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
