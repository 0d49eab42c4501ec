/*
 * Holds a constraint layout root, a button and two radio buttons; getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioChoiceBinding implements ViewBinding {
    public final Button button;

    public final RadioButton firstRadioButton;

    public final ConstraintLayout root;

    public final RadioButton secondRadioButton;

    /**
     * The button field takes the second Button argument, button3, and the two radio buttons keep
     * the order they are given in.
     */
    public RadioChoiceBinding(ConstraintLayout constraintLayout, Button button2, Button button3, RadioButton radioButton, RadioButton radioButton2) {
        this.root = constraintLayout;
        this.button = button3;
        this.firstRadioButton = radioButton;
        this.secondRadioButton = radioButton2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
