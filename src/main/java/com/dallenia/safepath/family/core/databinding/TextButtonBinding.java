/*
 * Holds a ConstraintLayout with two text views and a button; getRoot returns the layout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextButtonBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final Button button;
    public final TextView textOne;
    public final TextView textTwo;

    /**
     * The button sits between the two texts in the parameter list, unlike the field order, and all
     * the views are stored without checks.
     */
    public TextButtonBinding(ConstraintLayout rootView, TextView textOne, Button button,
            TextView textTwo) {
        this.rootView = rootView;
        this.textOne = textOne;
        this.button = button;
        this.textTwo = textTwo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
