/*
 * Holds a constraint-layout root, a button, a password view and a title text view, all supplied by
 * the caller, and exposes the root as the binding's view.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.PasswordView;

public final class PasswordBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button button;
    public final PasswordView passwordView;
    public final TextView titleText;

    /**
     * Arguments are stored in the order given, and getRoot returns the first one.
     */
    public PasswordBinding(ConstraintLayout rootLayout, Button button, PasswordView passwordView, TextView titleText) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.passwordView = passwordView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
