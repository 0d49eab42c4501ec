/*
 * Holds a constraint layout root, a MaterialTextView and an int layout type code. The constructor
 * stores them as given, and getRoot returns the root whatever the type code is.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class MaterialTextBinding implements ViewBinding {
    public final int layoutType;

    public final ConstraintLayout root;

    public final MaterialTextView textView;

    public MaterialTextBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, int i) {
        this.layoutType = i;
        this.root = constraintLayout;
        this.textView = materialTextView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
