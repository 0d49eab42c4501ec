package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_check_in: the checked-in address, the check-in button in the bottom panel,
 * the fade behind the toolbar and the map style switch. CheckInBindingInflater inflates the layout
 * and looks the views up.
 */
public final class ActivityCheckInBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView checkInAddressTextView;
    public final Button checkInButton;
    public final ConstraintLayout constraintLayoutBottom;
    public final View fade;
    public final ImageView mapStyleImageView;

    public ActivityCheckInBinding(ConstraintLayout root, TextView checkInAddressTextView, Button checkInButton,
            ConstraintLayout constraintLayoutBottom, View fade, ImageView mapStyleImageView) {
        this.root = root;
        this.checkInAddressTextView = checkInAddressTextView;
        this.checkInButton = checkInButton;
        this.constraintLayoutBottom = constraintLayoutBottom;
        this.fade = fade;
        this.mapStyleImageView = mapStyleImageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
