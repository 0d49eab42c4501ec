/*
 * Groups views that were already found elsewhere into final fields so callers reach them without
 * further lookups. The constructor only stores what it is given, with no inflation and no null
 * checks, so whichever code builds it decides which views are present.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the trip details screen's views that TripDetailsBindingInitializer looks up: the bottom
 * sheet (its own binding) in its scroll view and coordinator, and the map's style and recenter
 * buttons.
 */
public final class ActivityTripDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding, not a view; the sheet's own layout is reached through its getRoot.
     */
    public final TripBottomSheetBinding bottomSheetConstraintLayout;
    public final NestedScrollView bottomSheetNestedScrollView;
    public final CoordinatorLayout contentCoordinatorLayout;
    public final ImageView mapRecenterImageView;
    public final ImageView mapStyleImageView;

    public ActivityTripDetailsBinding(ConstraintLayout root, TripBottomSheetBinding bottomSheetConstraintLayout,
            NestedScrollView bottomSheetNestedScrollView, CoordinatorLayout contentCoordinatorLayout,
            ImageView mapRecenterImageView, ImageView mapStyleImageView) {
        this.root = root;
        this.bottomSheetConstraintLayout = bottomSheetConstraintLayout;
        this.bottomSheetNestedScrollView = bottomSheetNestedScrollView;
        this.contentCoordinatorLayout = contentCoordinatorLayout;
        this.mapRecenterImageView = mapRecenterImageView;
        this.mapStyleImageView = mapStyleImageView;
    }

    @Override
    public View getRoot() {
        // Returns the stored layout typed as a plain View; callers that need the ConstraintLayout
        // type read the root field instead.
        return root;
    }
}
