/*
 * Holds a constraint-layout root with a recycler view, an action button and a nested app bar
 * binding, all supplied by the caller. getRoot returns the root, not the nested binding's view.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AppBarBinding;

public final class RecyclerButtonBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Button actionButton;
    /**
     * This field holds another binding rather than a view, so that binding's own views are reached
     * through it.
     */
    public final AppBarBinding footerBinding;

    public RecyclerButtonBinding(ConstraintLayout rootLayout, RecyclerView recyclerView, Button actionButton, AppBarBinding footerBinding) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.footerBinding = footerBinding;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
