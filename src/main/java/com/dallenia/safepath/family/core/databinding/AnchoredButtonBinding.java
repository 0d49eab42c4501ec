/*
 * Pairs an AnchoredButton with its ConstraintLayout root. The caller finds both views and passes
 * them in, and getRoot gives back that root for display.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.AnchoredButton;

public final class AnchoredButtonBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AnchoredButton actionButton;

    /**
     * The views are stored exactly as passed, with no null checks.
     */
    public AnchoredButtonBinding(ConstraintLayout rootView1,
            AnchoredButton actionButton1) {
        this.rootLayout = rootView1;
        this.actionButton = actionButton1;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
