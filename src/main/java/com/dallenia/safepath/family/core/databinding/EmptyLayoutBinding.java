/*
 * Wraps a single ConstraintLayout with no child views; getRoot returns the same layout the
 * constructor stored.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public EmptyLayoutBinding(ConstraintLayout root) {
        this.rootView = root;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
