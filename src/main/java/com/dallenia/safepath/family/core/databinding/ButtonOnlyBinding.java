/*
 * Wraps a ConstraintLayout root and its single button, both passed in by the caller, and exposes
 * the root through getRoot.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonOnlyBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout rootView;

    /**
     * No lookup or validation happens here; callers supply views found elsewhere.
     */
    public ButtonOnlyBinding(ConstraintLayout constraintLayout, Button button) {
        this.rootView = constraintLayout;
        this.actionButton = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
