/*
 * Holds a ConstraintLayout root and its RecyclerView, both supplied by the caller; getRoot returns
 * the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * No adapter or layout manager is set here, so callers configure recyclerView after
     * construction.
     */
    public RecyclerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
