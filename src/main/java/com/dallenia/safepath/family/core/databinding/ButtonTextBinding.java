/*
 * Holds a constraint-layout root with one button and two text views, all handed in already found,
 * and returns that root as the binding's view.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The root is the last parameter here, though getRoot returns it. Arguments are stored as
     * given, with no lookup or null check.
     */
    public ButtonTextBinding(Button actionButton, TextView titleText, TextView subtitleText, ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
