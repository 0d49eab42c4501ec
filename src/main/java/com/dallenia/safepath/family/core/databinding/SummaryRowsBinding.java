/*
 * Holds a title, a subtitle, three row containers and two value texts under a ConstraintLayout
 * root, all supplied by the caller; getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SummaryRowsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout firstRow;
    public final TextView firstValueText;
    public final ConstraintLayout secondRow;
    public final ConstraintLayout thirdRow;
    public final TextView thirdValueText;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments interleave: root, title, subtitle, first row, second row, first value, third row,
     * third value. The second row has no value text field, and same-typed arguments in the wrong
     * position still compile.
     */
    public SummaryRowsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView3, ConstraintLayout constraintLayout4, TextView textView4) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.firstRow = constraintLayout2;
        this.secondRow = constraintLayout3;
        this.firstValueText = textView3;
        this.thirdRow = constraintLayout4;
        this.thirdValueText = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
