/*
 * Holds three text views with their ConstraintLayout root, supplied by the caller; getRoot returns
 * the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView valueText;

    /**
     * The root is the last argument here; the three TextViews before it map to labelText,
     * detailText and valueText by position only.
     */
    public TripleTextBinding(TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.labelText = textView;
        this.detailText = textView2;
        this.valueText = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
