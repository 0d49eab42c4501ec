/*
 * Holds the fifteen views of the location history screen, root included, as public final fields so
 * the screen can use them directly. The constructor only stores what it is given: it does no
 * lookups and no null checks, so any null passed in shows up later as a NullPointerException where
 * that field is used. getRoot returns the same object as rootView.
 */
package com.dallenia.safepath.family.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * The views of activity_location_history that LocationHistoryBindingFactory looks up and hands on.
 */
public final class ActivityLocationHistoryBinding implements ViewBinding {
    /**
     * This is public and also returned by getRoot; both give the same instance.
     */
    public final ConstraintLayout rootView;
    public final IndicatorSeekBar areaManagementCircleSeekBar;
    public final TextView descriptionTextView1;
    public final TextView descriptionTextView2;
    public final TextView deviceName;
    public final ImageView iconImageView;
    public final ImageView mapRecenterImageView;
    public final ImageView mapStyleImageView;
    public final TextView messageTextView1;
    public final TextView messageTextView2;
    public final CircularImageView profileAvatar;
    public final ImageView selectDeviceButton;
    public final LinearLayout selectedDeviceLayout;
    public final Space spaceBelowSlider;
    public final TextView textViewNoEventsFound;

    /**
     * Arguments follow field order. Neighbours often share a type, such as the TextView pairs and
     * the three ImageViews after deviceName, so swapping two of them still compiles and binds the
     * wrong view.
     */
    public ActivityLocationHistoryBinding(ConstraintLayout rootView, IndicatorSeekBar areaManagementCircleSeekBar,
            TextView descriptionTextView1, TextView descriptionTextView2, TextView deviceName, ImageView iconImageView,
            ImageView mapRecenterImageView, ImageView mapStyleImageView, TextView messageTextView1,
            TextView messageTextView2, CircularImageView profileAvatar, ImageView selectDeviceButton,
            LinearLayout selectedDeviceLayout, Space spaceBelowSlider, TextView textViewNoEventsFound) {
        this.rootView = rootView;
        this.areaManagementCircleSeekBar = areaManagementCircleSeekBar;
        this.descriptionTextView1 = descriptionTextView1;
        this.descriptionTextView2 = descriptionTextView2;
        this.deviceName = deviceName;
        this.iconImageView = iconImageView;
        this.mapRecenterImageView = mapRecenterImageView;
        this.mapStyleImageView = mapStyleImageView;
        this.messageTextView1 = messageTextView1;
        this.messageTextView2 = messageTextView2;
        this.profileAvatar = profileAvatar;
        this.selectDeviceButton = selectDeviceButton;
        this.selectedDeviceLayout = selectedDeviceLayout;
        this.spaceBelowSlider = spaceBelowSlider;
        this.textViewNoEventsFound = textViewNoEventsFound;
    }

    /**
     * The ConstraintLayout return type narrows ViewBinding's View, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
