/*
 * Groups the views of a time-limit profile row so list code can set the photo or initial, the
 * limit text and the picker. Only the constructor fills it, storing each view as given. getRoot
 * returns the row's ConstraintLayout without needing a cast.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding of cell_user_profile_with_time_limit, the time limit list's profile row that has a
 * limit of its own: the profile's photo or initial, the daily limit text and value, the expand
 * chevron and the minutes picker.
 */
public final class UserProfileTimeLimitBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Guideline that other views are constrained to. It has no size or content
     * of its own.
     */
    public final Guideline leftVerticalGuideline;
    public final ImageView timelimitsChevron;
    public final LinearLayout timelimitsContainer;
    public final TextView timelimitsDailyLimitDesc;
    public final TextView timelimitsLimitValue;
    public final TextView timelimitsProfileInitial;
    /**
     * Both the photo and the initial text are held. Which one shows is left to the code that fills
     * the row.
     */
    public final CircularImageView timelimitsProfilePhoto;
    /**
     * A platform NumberPicker, used to pick the limit in minutes.
     */
    public final NumberPicker timelimitsTimepicker;

    /**
     * Stores every argument unchanged. Three adjacent TextView parameters can be swapped by
     * mistake without a compile error.
     */
    public UserProfileTimeLimitBinding(ConstraintLayout rootView, Guideline leftVerticalGuideline,
            ImageView timelimitsChevron, LinearLayout timelimitsContainer, TextView timelimitsDailyLimitDesc,
            TextView timelimitsLimitValue, TextView timelimitsProfileInitial,
            CircularImageView timelimitsProfilePhoto, NumberPicker timelimitsTimepicker) {
        this.rootView = rootView;
        this.leftVerticalGuideline = leftVerticalGuideline;
        this.timelimitsChevron = timelimitsChevron;
        this.timelimitsContainer = timelimitsContainer;
        this.timelimitsDailyLimitDesc = timelimitsDailyLimitDesc;
        this.timelimitsLimitValue = timelimitsLimitValue;
        this.timelimitsProfileInitial = timelimitsProfileInitial;
        this.timelimitsProfilePhoto = timelimitsProfilePhoto;
        this.timelimitsTimepicker = timelimitsTimepicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Covariant return, typed as ConstraintLayout.
        return rootView;
    }
}
