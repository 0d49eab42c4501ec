package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the bedtime introduction screen that SetBedTimeBindingFactory looks up: the
 * set-now button, the description and title, and the skip link, under a ConstraintLayout root.
 */
public final class ActivitySetBedTimeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button setBedTimeButton;
    public final TextView descriptionTextView;
    public final TextView titleTextView;
    public final TextView skipSettingBedTimeButton;

    public ActivitySetBedTimeBinding(Button setBedTimeButton, TextView descriptionTextView, TextView titleTextView, TextView skipSettingBedTimeButton, ConstraintLayout root) {
        this.setBedTimeButton = setBedTimeButton;
        this.descriptionTextView = descriptionTextView;
        this.titleTextView = titleTextView;
        this.skipSettingBedTimeButton = skipSettingBedTimeButton;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
