/*
 * Binds the child time limits screen. inflate inflates its layout, finds the one RecyclerView
 * under the constraint layout root and returns both in a binding, while the constructor accepts
 * them directly.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.R;

public final class RecyclerPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public RecyclerPanelBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView2;
    }

    /** Inflates activity_child_time_limits without a parent; a missing list is named in the exception. */
    public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_child_time_limits, null, false);
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The inflated root is cast to ConstraintLayout only after the list is found; a root
            // of another class throws ClassCastException here.
            return new RecyclerPanelBinding((ConstraintLayout) view, recyclerView);
        }
        // Reached only when the lookup returns null; getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
