/*
 * Wraps just a ConstraintLayout root, with no child fields, and returns it from getRoot.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PlainRootBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Keeps the given root as it is.
     */
    public PlainRootBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
