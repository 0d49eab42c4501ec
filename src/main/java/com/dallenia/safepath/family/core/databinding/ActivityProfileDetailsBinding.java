package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The profile details screen (layout activity_profile_details): its coordinator root, the bottom
 * sheet's binding, the sheet's scroll view, the fade view and the two map buttons. Built by
 * ProfileDetailsBindingInflater, which looks up and checks each view.
 */
public final class ActivityProfileDetailsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final BottomSheetBinding bottomSheet;
    public final NestedScrollView bottomSheetNestedScrollView;
    public final View fadeView;
    public final ImageView mapRecenterImageView;
    public final ImageView mapStyleImageView;

    public ActivityProfileDetailsBinding(CoordinatorLayout rootView, BottomSheetBinding bottomSheet,
            NestedScrollView bottomSheetNestedScrollView, View fadeView, ImageView mapRecenterImageView,
            ImageView mapStyleImageView) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetNestedScrollView = bottomSheetNestedScrollView;
        this.fadeView = fadeView;
        this.mapRecenterImageView = mapRecenterImageView;
        this.mapStyleImageView = mapStyleImageView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
