/*
 * Holds a message text view and two buttons under a ConstraintLayout root, all found by the
 * caller, and returns the root from getRoot.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    public final TextView messageText;
    public final Button primaryButton;
    public final ConstraintLayout rootView;
    public final Button secondaryButton;

    /**
     * The first Button argument becomes primaryButton and the second becomes secondaryButton, so
     * swapping them at the call site silently swaps the two roles.
     */
    public DualButtonBinding(ConstraintLayout constraintLayout, Button button, Button button2, TextView textView) {
        this.rootView = constraintLayout;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.messageText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
