/*
 * Inflates a layout holding a toolbar and a fragment container, checks that both are present and
 * binds the toolbar through its own binding. Only the constraint-layout root is kept.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

public final class ToolbarFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public ToolbarFragmentBinding(ConstraintLayout root) {
        this.rootLayout = root;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Throws NullPointerException naming the first missing id. Neither the frame layout nor the
     * toolbar binding is stored, so this binding exposes only the root.
     */
    public static ToolbarFragmentBinding inflate(LayoutInflater inflater) {

        View rootView = inflater.inflate(LayoutResourceIds.view_toolbar_and_fragment, null, false);
        // id tracks the current lookup so the throw can name it. If the container exists but the
        // toolbar does not, id is toolbar when the message is built.
        int id = ViewIdHolder.fragment_container;
        FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ViewIdHolder.toolbar;
            View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // Binds the included toolbar layout, which checks its own child views.
                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar);
                return new ToolbarFragmentBinding((ConstraintLayout) rootView);
            }
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
