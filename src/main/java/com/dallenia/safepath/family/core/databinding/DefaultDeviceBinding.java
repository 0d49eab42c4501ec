package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the default device screen (layout activity_default_devices) that
 * DefaultDeviceBindingLambda looks up: the description, the devices list and set-default buttons
 * and the title, under a ConstraintLayout root.
 */
public final class DefaultDeviceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView defaultDeviceDescription;
    public final TextView defaultDeviceListButton;
    public final Button defaultDeviceSetDefaultButton;
    public final TextView defaultDeviceTitle;

    public DefaultDeviceBinding(ConstraintLayout root, TextView defaultDeviceDescription, TextView defaultDeviceListButton,
            Button defaultDeviceSetDefaultButton, TextView defaultDeviceTitle) {
        this.root = root;
        this.defaultDeviceDescription = defaultDeviceDescription;
        this.defaultDeviceListButton = defaultDeviceListButton;
        this.defaultDeviceSetDefaultButton = defaultDeviceSetDefaultButton;
        this.defaultDeviceTitle = defaultDeviceTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
