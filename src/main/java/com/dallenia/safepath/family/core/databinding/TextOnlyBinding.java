/*
 * Holds a ConstraintLayout and one text view, stored as given by the constructor with no lookup;
 * getRoot returns the layout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView textView;

    public TextOnlyBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
