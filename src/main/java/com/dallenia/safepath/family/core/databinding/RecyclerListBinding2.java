package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a list screen with a header, a button and several texts, all supplied by the caller.
 */
public final class RecyclerListBinding2 implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    /**
     * The header is itself a binding, so its views are reached through this field rather than
     * directly.
     */
    public final ContactEditableBinding headerView;
    public final TextView summaryText;
    public final TextView footerText;

    public RecyclerListBinding2(ConstraintLayout rootLayout, Button actionButton, TextView titleText, RecyclerView recyclerView, TextView subtitleText, ContactEditableBinding headerView, TextView summaryText, TextView footerText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.headerView = headerView;
        this.summaryText = summaryText;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
