/*
 * Finds a layout's action button and RecyclerView under a ConstraintLayout root and keeps them in
 * final fields. bind is the only method here that looks views up, and getRoot returns the root
 * that bind was given.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActionListBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public ActionListBinding(ConstraintLayout constraintLayout, Button button, RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.recyclerView = recyclerView2;
    }

    /**
     * Binds the off-times list layout (activity_offtimes): its list and its add button.
     */
    public static ActionListBinding bind(View view) {
        // The same id variable is reassigned before each lookup, so when a lookup fails the
        // exception names the id that was just missing, not the first one.
        int id = com.dallenia.safepath.family.core.ViewIdHolder.action_button;
        Button button = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = com.dallenia.safepath.family.core.ViewIdHolder.recycler_view;
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The root cast throws ClassCastException if the bound view is not a
                // ConstraintLayout.
                return new ActionListBinding((ConstraintLayout) view, button, recyclerView);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
