/*
 * Keeps a ConstraintLayout root and three text views handed over by the caller, and exposes the
 * root through getRoot.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatsLabelBinding implements ViewBinding {
    public final TextView firstText;
    public final ConstraintLayout rootView;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * After the root, the TextViews map by position to firstText, secondText and thirdText;
     * swapped arguments still compile.
     */
    public StatsLabelBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
