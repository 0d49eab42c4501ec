/*
 * Holds a constraint-layout root, an action button and an explanation view, all supplied by the
 * caller, and exposes the root as the binding's view.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.ExplanationView;

public final class ExplanationBinding2 implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final ExplanationView explanationView;

    /**
     * Stores the views as given, with no lookup or null check.
     */
    public ExplanationBinding2(ConstraintLayout rootLayout, Button actionButton, ExplanationView explanationView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.explanationView = explanationView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
