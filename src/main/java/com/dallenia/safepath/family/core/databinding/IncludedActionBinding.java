/*
 * Keeps a ConstraintLayout root, an action button and the binding of an included app bar layout,
 * all passed in; getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AppBarBinding;

public final class IncludedActionBinding implements ViewBinding {
    public final Button actionButton;
    public final AppBarBinding includedLayout;
    public final ConstraintLayout rootView;

    /**
     * The app bar binding is stored whole, so views inside the included layout are reached through
     * includedLayout, not through fields of this class.
     */
    public IncludedActionBinding(ConstraintLayout constraintLayout, AppBarBinding appBarBinding, Button button) {
        this.rootView = constraintLayout;
        this.includedLayout = appBarBinding;
        this.actionButton = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
