/*
 * Wraps a ConstraintLayout root and one label text view, both provided by the caller, and returns
 * the root from getRoot.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView labelText;

    /**
     * Stores the two views unchanged; no lookup or check happens here.
     */
    public LabelBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.labelText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
