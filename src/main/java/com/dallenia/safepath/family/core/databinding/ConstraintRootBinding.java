/*
 * Wraps a ConstraintLayout with no bound children; getRoot simply returns the layout that was
 * passed to the constructor.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintRootBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
