/*
 * Wraps a ConstraintLayout with no bound children; getRoot returns the layout given to the
 * constructor.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MinimalBinding implements ViewBinding {
    public final ConstraintLayout root;

    public MinimalBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
