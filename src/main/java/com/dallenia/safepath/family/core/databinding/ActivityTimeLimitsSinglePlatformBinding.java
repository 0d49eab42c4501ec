package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the views of the single platform time limit screen that SinglePlatformBindingFactory looks
 * up: the description, the platform's image, the save button, the limit picker and the included
 * footer with the weekday/weekend tabs, under a ConstraintLayout root.
 */
public final class ActivityTimeLimitsSinglePlatformBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final CircularImageView categoryImage;
    public final Button goSaveProfileButton;
    public final NumberPicker timePicker;
    public final UsageItemBinding tabsFooter;

    public ActivityTimeLimitsSinglePlatformBinding(ConstraintLayout root, TextView description, CircularImageView categoryImage, Button goSaveProfileButton, NumberPicker timePicker, UsageItemBinding tabsFooter) {
        this.root = root;
        this.description = description;
        this.categoryImage = categoryImage;
        this.goSaveProfileButton = goSaveProfileButton;
        this.timePicker = timePicker;
        this.tabsFooter = tabsFooter;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
