/*
 * Groups the views of the trip details bottom sheet for TripDetailsBindingInitializer. Only the
 * constructor fills it, so the caller resolves every view, including the nested statistics
 * binding, and passes them in. Fields are stored as given and never checked. getRoot returns the
 * sheet's root layout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Holds the trip details bottom sheet's views that TripDetailsBindingInitializer looks up: the
 * statistics block (its five stat views in a PhoneNumberBinding), the distance, role, duration,
 * speed and score views, the sheet's handle, the events list and the events slider.
 */
public final class TripBottomSheetBinding implements ViewBinding {
    /**
     * Root of the bottom sheet; getRoot returns it.
     */
    public final ConstraintLayout root;
    /**
     * A nested binding object, not a view. Its own getRoot gives the statistics container's view,
     * and its fields hold the individual stat views.
     */
    public final PhoneNumberBinding containerTripStatistics;
    public final TextView distanceTextView;
    /**
     * A TextView acting as the driving role button.
     */
    public final TextView drivingRoleButton;
    public final TextView durationTextView;
    public final TextView highSpeedTextView;
    /**
     * The sheet's drag handle image.
     */
    public final ImageView pillImageView;
    public final ConstraintLayout scoreDetails;
    public final ProgressBar scoreProgressBar;
    public final TextView scoreProgressTextView;
    public final TextView scoreTitleTextView;
    public final TextView seeAllTextView;
    public final RecyclerView tripEventsRecyclerView;
    /**
     * A seek bar from the com.warkiz IndicatorSeekBar library, used with tripEventsRecyclerView
     * for the trip's events.
     */
    public final IndicatorSeekBar tripEventsSeekBar;

    /**
     * No validation is done. Since many parameters are adjacent TextViews, the argument order must
     * follow the parameter order exactly.
     */
    public TripBottomSheetBinding(ConstraintLayout root, PhoneNumberBinding containerTripStatistics,
            TextView distanceTextView, TextView drivingRoleButton, TextView durationTextView,
            TextView highSpeedTextView, ImageView pillImageView, ConstraintLayout scoreDetails,
            ProgressBar scoreProgressBar, TextView scoreProgressTextView, TextView scoreTitleTextView,
            TextView seeAllTextView, RecyclerView tripEventsRecyclerView, IndicatorSeekBar tripEventsSeekBar) {
        this.root = root;
        this.containerTripStatistics = containerTripStatistics;
        this.distanceTextView = distanceTextView;
        this.drivingRoleButton = drivingRoleButton;
        this.durationTextView = durationTextView;
        this.highSpeedTextView = highSpeedTextView;
        this.pillImageView = pillImageView;
        this.scoreDetails = scoreDetails;
        this.scoreProgressBar = scoreProgressBar;
        this.scoreProgressTextView = scoreProgressTextView;
        this.scoreTitleTextView = scoreTitleTextView;
        this.seeAllTextView = seeAllTextView;
        this.tripEventsRecyclerView = tripEventsRecyclerView;
        this.tripEventsSeekBar = tripEventsSeekBar;
    }

    @Override
    public View getRoot() {
        // Declared as View even though root is a ConstraintLayout.
        return root;
    }
}
