/*
 * Holds a ConstraintLayout with three text views, stored in constructor order one, two, three with
 * no lookup or null check; getRoot returns the layout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;

    public ThreeTextBinding(ConstraintLayout rootView, TextView textOne, TextView textTwo,
            TextView textThree) {
        this.rootView = rootView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
