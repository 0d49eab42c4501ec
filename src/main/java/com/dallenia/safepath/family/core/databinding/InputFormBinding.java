/*
 * Holds a text input field and a submit button under a ConstraintLayout root supplied by the
 * caller; getRoot returns that root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText inputField;
    public final Button submitButton;

    /**
     * The three views are fixed once constructed, and this class keeps no other state; typed text
     * is read through inputField.
     */
    public InputFormBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, Button button) {
        this.rootView = constraintLayout;
        this.inputField = textInputEditText;
        this.submitButton = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
