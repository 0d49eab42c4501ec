package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_parental_controls_disabled: its root and the title text that the screen
 * marks as a heading (ParentalControlsBindingFactory checks the description and the toolbar too).
 */
public final class ActivityParentalControlsDisabledBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;

    public ActivityParentalControlsDisabledBinding(ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
