/*
 * Holds two option rows, each a ConstraintLayout with an icon and a radio button, plus one switch,
 * all under a ConstraintLayout root passed in by the caller; getRoot returns that root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualRadioOptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView firstIcon;
    public final RadioButton firstRadio;
    public final ConstraintLayout firstRow;
    public final SwitchCompat firstSwitch;
    public final ImageView secondIcon;
    public final RadioButton secondRadio;
    public final ConstraintLayout secondRow;

    /**
     * Arguments run root, switch, then the first row's container, icon and radio, then the second
     * row's. The switch is stored only as firstSwitch; the second row has no switch field.
     */
    public DualRadioOptionBinding(ConstraintLayout constraintLayout, SwitchCompat switchCompat, ConstraintLayout constraintLayout2, ImageView imageView, RadioButton radioButton, ConstraintLayout constraintLayout3, ImageView imageView2, RadioButton radioButton2) {
        this.rootView = constraintLayout;
        this.firstSwitch = switchCompat;
        this.firstRow = constraintLayout2;
        this.firstIcon = imageView;
        this.firstRadio = radioButton;
        this.secondRow = constraintLayout3;
        this.secondIcon = imageView2;
        this.secondRadio = radioButton2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
