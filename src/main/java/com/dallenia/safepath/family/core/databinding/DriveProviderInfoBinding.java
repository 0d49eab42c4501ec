/*
 * Holds the six views of the drive provider info screen as final public fields, so callers read
 * them directly. The constructor stores each argument as given, with no lookup or null check.
 * getRoot hands back the ConstraintLayout passed as rootView, the view the ViewBinding contract
 * treats as the one to show.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The drive provider debug screen (activity_drive_provider_info): the provider, its SDK version,
 * whether its setup is complete, and the drive user and device ids.
 */
public final class DriveProviderInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView buildVersionTextView;
    public final TextView deviceIdTextView;
    public final TextView providerTextView;
    public final TextView setupStatusTextView;
    public final TextView userIdTextView;

    public DriveProviderInfoBinding(ConstraintLayout rootView, TextView buildVersionTextView, TextView deviceIdTextView,
            TextView providerTextView, TextView setupStatusTextView, TextView userIdTextView) {
        this.rootView = rootView;
        this.buildVersionTextView = buildVersionTextView;
        this.deviceIdTextView = deviceIdTextView;
        this.providerTextView = providerTextView;
        this.setupStatusTextView = setupStatusTextView;
        this.userIdTextView = userIdTextView;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
