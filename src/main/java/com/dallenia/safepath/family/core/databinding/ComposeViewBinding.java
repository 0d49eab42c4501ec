/*
 * Binds a constraint layout root to the single ComposeView it must contain. bind does the lookup
 * and throws, naming the resource, when the view is absent.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.ViewIdHolder;

public final class ComposeViewBinding implements ViewBinding {
    public final ComposeView composeView;

    public final ConstraintLayout root;

    public ComposeViewBinding(ConstraintLayout constraintLayout, ComposeView composeView2, int i) {
        this.root = constraintLayout;
        this.composeView = composeView2;
    }

    /** Binds a layout whose constraint root holds the compose view (block_permissions_banner, share_notice_label). */
    public static ComposeViewBinding bind(View rootView) {
        int id = ViewIdHolder.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after the lookup, so a missing compose view is reported before a
        // root of the wrong class could throw ClassCastException.
        return new ComposeViewBinding((ConstraintLayout) rootView, composeView, 0);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
