/*
 * Holds the views of three different layouts in one binding type, with a shared root field and one
 * group of fields per layout. Each constructor fills its own group and sets every other field to
 * null. A caller must therefore know which constructor built the binding before reading a field.
 * The constructors store the views they are given without checking them, and getRoot and
 * asScrollView expose the root.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One binding type for three layouts: the location permission dialog (the first constructor), the
 * tampered permissions help (the second) and the profile settings' drive section (the third; its
 * root is a ConstraintLayout, the others' a ScrollView). Each constructor fills the fields of its
 * own layout; the other layouts' fields stay null.
 */
public final class DriveSectionBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as ViewGroup so it can hold either a ScrollView (the first two layouts) or a
     * ConstraintLayout (the drive section); callers that need the concrete type use asScrollView
     * or a cast.
     */
    public final ViewGroup root;

    // The profile settings' drive section.
    public final SwitchCompat driveSwitch;
    /**
     * This group is filled only by the third constructor and is null after the first two.
     */
    public final SwitchCompat tripEndSwitch;
    public final View driveNotificationSwitchDividerView;
    public final SwitchCompat collisionSwitch;
    public final View collisionDividerView;
    public final ConstraintLayout occupantTypeLayout;
    public final TextView occupantTypeText;

    // The location permission dialog.
    public final ConstraintLayout constraintLayout;
    /**
     * This group, together with constraintLayout above it, is filled only by the first
     * constructor; the second and third constructors leave it null.
     */
    public final Button allowNowButton;
    public final TextView mainDescriptionText;
    public final TextView descriptionIndex1;
    public final TextView descriptionIndex2;
    public final TextView descriptionIndex3;
    public final TextView descriptionLine1;
    public final TextView descriptionLine2;
    public final ImageView illustrationImageView;
    public final TextView titleText;
    public final TextView dismissTextView;

    // The tampered permissions help.
    public final TextView descriptionTextView;
    /**
     * This group, together with descriptionTextView above it, is filled only by the second
     * constructor.
     */
    public final TextView locationPermissionDescriptionTextView;
    public final TextView locationPermissionStepsTextView;
    public final TextView locationPermissionTitleTextView;
    public final TextView locationServicesDescriptionTextView;
    public final TextView locationServicesStepsTextView;
    public final TextView preciseLocationDescriptionTextView;
    public final TextView preciseLocationStepsTextView;
    public final TextView preciseLocationTitleTextView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;

    /**
     * The location permission dialog: its ScrollView root and eleven views, stored as given with
     * no null check. The second and third groups, eighteen fields in all, are set to null.
     */
    public DriveSectionBinding(ScrollView root, ConstraintLayout constraintLayout, Button allowNowButton,
            TextView mainDescriptionText, TextView descriptionIndex1, TextView descriptionIndex2,
            TextView descriptionIndex3, TextView descriptionLine1, TextView descriptionLine2,
            ImageView illustrationImageView, TextView titleText, TextView dismissTextView) {
        this.root = root;
        // Here constraintLayout is a child inside the dialog's ScrollView, not the root; only the
        // third constructor takes a ConstraintLayout as the root.
        this.constraintLayout = constraintLayout;
        this.allowNowButton = allowNowButton;
        this.mainDescriptionText = mainDescriptionText;
        this.descriptionIndex1 = descriptionIndex1;
        this.descriptionIndex2 = descriptionIndex2;
        this.descriptionIndex3 = descriptionIndex3;
        this.descriptionLine1 = descriptionLine1;
        this.descriptionLine2 = descriptionLine2;
        this.illustrationImageView = illustrationImageView;
        this.titleText = titleText;
        this.dismissTextView = dismissTextView;
        // Java requires every final field to be assigned in each constructor, so the unused groups
        // are set to null explicitly.
        this.driveSwitch = null;
        this.tripEndSwitch = null;
        this.driveNotificationSwitchDividerView = null;
        this.collisionSwitch = null;
        this.collisionDividerView = null;
        this.occupantTypeLayout = null;
        this.occupantTypeText = null;
        this.descriptionTextView = null;
        this.locationPermissionDescriptionTextView = null;
        this.locationPermissionStepsTextView = null;
        this.locationPermissionTitleTextView = null;
        this.locationServicesDescriptionTextView = null;
        this.locationServicesStepsTextView = null;
        this.preciseLocationDescriptionTextView = null;
        this.preciseLocationStepsTextView = null;
        this.preciseLocationTitleTextView = null;
        this.subtitleTextView = null;
        this.titleTextView = null;
    }

    /**
     * The tampered permissions help: its ScrollView root and eleven text views. The dialog's
     * eleven fields and the drive section's seven are set to null.
     */
    public DriveSectionBinding(ScrollView root, TextView descriptionTextView,
            TextView locationPermissionDescriptionTextView, TextView locationPermissionStepsTextView,
            TextView locationPermissionTitleTextView, TextView locationServicesDescriptionTextView,
            TextView locationServicesStepsTextView, TextView preciseLocationDescriptionTextView,
            TextView preciseLocationStepsTextView, TextView preciseLocationTitleTextView,
            TextView subtitleTextView, TextView titleTextView) {
        this.root = root;
        this.constraintLayout = null;
        this.allowNowButton = null;
        this.mainDescriptionText = null;
        this.descriptionIndex1 = null;
        this.descriptionIndex2 = null;
        this.descriptionIndex3 = null;
        this.descriptionLine1 = null;
        this.descriptionLine2 = null;
        this.illustrationImageView = null;
        this.titleText = null;
        this.dismissTextView = null;
        this.descriptionTextView = descriptionTextView;
        this.locationPermissionDescriptionTextView = locationPermissionDescriptionTextView;
        this.locationPermissionStepsTextView = locationPermissionStepsTextView;
        this.locationPermissionTitleTextView = locationPermissionTitleTextView;
        this.locationServicesDescriptionTextView = locationServicesDescriptionTextView;
        this.locationServicesStepsTextView = locationServicesStepsTextView;
        this.preciseLocationDescriptionTextView = preciseLocationDescriptionTextView;
        this.preciseLocationStepsTextView = preciseLocationStepsTextView;
        this.preciseLocationTitleTextView = preciseLocationTitleTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.driveSwitch = null;
        this.tripEndSwitch = null;
        this.driveNotificationSwitchDividerView = null;
        this.collisionSwitch = null;
        this.collisionDividerView = null;
        this.occupantTypeLayout = null;
        this.occupantTypeText = null;
    }

    /**
     * The drive section: a ConstraintLayout root and seven views. All twenty-two dialog and help
     * fields are set to null, and a binding built here must not go through asScrollView.
     */
    public DriveSectionBinding(ConstraintLayout root, SwitchCompat driveSwitch, SwitchCompat tripEndSwitch,
            View driveNotificationSwitchDividerView, SwitchCompat collisionSwitch, View collisionDividerView,
            ConstraintLayout occupantTypeLayout, TextView occupantTypeText) {
        // Here root is the ConstraintLayout itself, so constraintLayout stays null and never
        // refers to the same view as root.
        this.root = root;
        this.constraintLayout = null;
        this.allowNowButton = null;
        this.mainDescriptionText = null;
        this.descriptionIndex1 = null;
        this.descriptionIndex2 = null;
        this.descriptionIndex3 = null;
        this.descriptionLine1 = null;
        this.descriptionLine2 = null;
        this.illustrationImageView = null;
        this.titleText = null;
        this.dismissTextView = null;
        this.descriptionTextView = null;
        this.locationPermissionDescriptionTextView = null;
        this.locationPermissionStepsTextView = null;
        this.locationPermissionTitleTextView = null;
        this.locationServicesDescriptionTextView = null;
        this.locationServicesStepsTextView = null;
        this.preciseLocationDescriptionTextView = null;
        this.preciseLocationStepsTextView = null;
        this.preciseLocationTitleTextView = null;
        this.subtitleTextView = null;
        this.titleTextView = null;
        this.driveSwitch = driveSwitch;
        this.tripEndSwitch = tripEndSwitch;
        this.driveNotificationSwitchDividerView = driveNotificationSwitchDividerView;
        this.collisionSwitch = collisionSwitch;
        this.collisionDividerView = collisionDividerView;
        this.occupantTypeLayout = occupantTypeLayout;
        this.occupantTypeText = occupantTypeText;
    }

    /**
     * Valid only for the first two constructors, whose root is a ScrollView; for a drive section
     * binding the cast throws ClassCastException.
     */
    public final ScrollView asScrollView() {
        return (ScrollView) root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
