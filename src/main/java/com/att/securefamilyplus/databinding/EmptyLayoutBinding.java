/*
 * Wraps a layout that exposes only its constraint layout root, which getRoot returns; no child
 * views are referenced.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public EmptyLayoutBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
