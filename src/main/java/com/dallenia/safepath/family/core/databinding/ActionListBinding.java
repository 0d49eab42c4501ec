package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an action button and a RecyclerView under a ConstraintLayout root.
 */
public final class ActionListBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * The arguments come in the order root, button, recycler, matching the fields they fill.
     */
    public ActionListBinding(ConstraintLayout constraintLayout, Button button, RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.recyclerView = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
