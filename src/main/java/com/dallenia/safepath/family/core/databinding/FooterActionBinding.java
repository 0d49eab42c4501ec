/*
 * Pairs a button with a nested TimePeriodBinding for an included sub-layout under a
 * ConstraintLayout root; getRoot returns that root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FooterActionBinding implements ViewBinding {
    public final Button actionButton;
    public final TimePeriodBinding footerLayout;
    public final ConstraintLayout rootView;

    /**
     * The button comes first and the root second. The nested binding is stored as given, so its
     * own views are reached through footerLayout.
     */
    public FooterActionBinding(Button button, ConstraintLayout constraintLayout, TimePeriodBinding timePeriodBinding) {
        this.rootView = constraintLayout;
        this.footerLayout = timePeriodBinding;
        this.actionButton = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
