/*
 * Holds a ConstraintLayout root and its action button; the constructor stores both as given, with
 * no lookup, and getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button actionButton;

    public ButtonLayoutBinding(ConstraintLayout rootView, Button button) {
        this.rootView = rootView;
        this.actionButton = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
