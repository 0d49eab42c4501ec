/*
 * Holds a panel of buttons, switches, a title and a separator under a ConstraintLayout root. It is
 * filled only through its constructor, and getRoot returns that root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ControlPanelBinding implements ViewBinding {
    /**
     * Every instance has variant 1, because the constructor assigns no other value.
     */
    public final int variant;
    public final Button firstButton;
    public final TextView titleText;
    public final TextView thirdButton;
    public final TextView toggleSwitch;
    public final View separatorView;
    public final TextView secondButton;
    public final Object secondSwitch;
    public final ConstraintLayout rootLayout;

    /**
     * Several fields are wider than the arguments stored in them. toggleSwitch takes a
     * SwitchCompat as a TextView, secondButton and thirdButton take Buttons as TextViews,
     * separatorView takes a Button as a View, and secondSwitch holds a SwitchCompat as an Object,
     * so callers must cast to reach switch or button methods.
     */
    public ControlPanelBinding(ConstraintLayout rootView1, SwitchCompat textId_1, Button firstButton2,
            Button textId_2, TextView textId_3,
            Button textId_4, Button separatorView2, SwitchCompat textId_5) {
        this.variant = 1;
        this.rootLayout = rootView1;
        this.toggleSwitch = textId_1;
        this.firstButton = firstButton2;
        this.secondButton = textId_2;
        this.titleText = textId_3;
        this.thirdButton = textId_4;
        this.separatorView = separatorView2;
        this.secondSwitch = textId_5;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
