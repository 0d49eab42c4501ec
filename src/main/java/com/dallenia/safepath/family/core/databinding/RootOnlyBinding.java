/*
 * Keeps a ConstraintLayout root and exposes it through getRoot; the class has no field for any
 * child view.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public RootOnlyBinding(ConstraintLayout constraintLayout, Button button) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
