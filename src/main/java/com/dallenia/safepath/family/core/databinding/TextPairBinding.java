/*
 * Holds a constraint layout root and one text view. Of the three TextView arguments, the
 * constructor keeps the third, textView4, in textView, and getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView textView;

    public TextPairBinding(ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4, int i) {
        this.root = constraintLayout;
        this.textView = textView4;
    }

    @Override
    public View getRoot() {
        return (View) this.root;
    }
}
