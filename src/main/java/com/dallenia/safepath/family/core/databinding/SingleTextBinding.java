/*
 * Holds a constraint layout root and the one TextView bound inside it. The constructor stores
 * both, and getRoot returns the root for callers to attach.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView textView;

    public SingleTextBinding(ConstraintLayout constraintLayout, TextView textView2) {
        this.root = constraintLayout;
        this.textView = textView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
