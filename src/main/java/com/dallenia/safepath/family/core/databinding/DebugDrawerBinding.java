/*
 * Pairs a constraint-layout root with a debug drawer view, both passed in already found. getRoot
 * returns the root, and the debug view is only stored.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.palaima.debugdrawer.view.DebugView;

public final class DebugDrawerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final DebugView debugView;

    public DebugDrawerBinding(ConstraintLayout rootLayout, DebugView debugView) {
        this.rootLayout = rootLayout;
        this.debugView = debugView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
