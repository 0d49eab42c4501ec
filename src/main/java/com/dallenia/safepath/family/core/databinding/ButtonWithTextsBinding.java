/*
 * Groups a button and two text views with their ConstraintLayout root, all supplied by the caller;
 * getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonWithTextsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button actionButton;
    public final TextView labelText;
    public final TextView valueText;

    /**
     * Here the root comes last, after button, label and value. The two TextViews share a type, so
     * only their positions decide which becomes labelText and which becomes valueText.
     */
    public ButtonWithTextsBinding(Button button, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.labelText = textView;
        this.valueText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
