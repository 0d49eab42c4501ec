/*
 * Pairs a constraint layout root with one action button, both handed in through the constructor;
 * getRoot returns the root so the layout can be attached or shown.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout rootView;

    public ButtonLayoutBinding(ConstraintLayout constraintLayout, Button button) {
        this.rootView = constraintLayout;
        this.actionButton = button;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
