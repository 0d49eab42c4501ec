package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding hosting a ComposeView inside a ConstraintLayout root.
 */
public final class ComposeViewBinding implements ViewBinding {
    public final ComposeView composeView;

    public final ConstraintLayout root;

    /**
     * The int argument is accepted but never stored or read.
     */
    public ComposeViewBinding(ConstraintLayout constraintLayout, ComposeView composeView2, int i) {
        this.root = constraintLayout;
        this.composeView = composeView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
