package com.dallenia.safepath.family.core.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_smartphone_or_featurephone: the heading, the smartphone (all features)
 * button with its description and the feature phone (basic location) button. The screen inflates
 * the layout and looks its views up itself.
 */
public final class ActivityInviteBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button smartPhoneButton;
    public final TextView descriptionText;
    public final Button featurePhoneButton;
    public final TextView headingText;

    public ActivityInviteBinding(ConstraintLayout rootView, Button smartPhoneButton, TextView descriptionText,
            Button featurePhoneButton, TextView headingText) {
        this.rootView = rootView;
        this.smartPhoneButton = smartPhoneButton;
        this.descriptionText = descriptionText;
        this.featurePhoneButton = featurePhoneButton;
        this.headingText = headingText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
