/*
 * Holds a settings row: a constraint layout root, an inner content layout, a title, a description
 * and a SwitchCompat toggle. It can be built by either of two constructors, which differ only in
 * where the third ConstraintLayout sits in the argument list.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchSettingsBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;

    public final TextView descriptionView;

    public final ConstraintLayout root;

    public final SwitchCompat toggleSwitch;

    public final TextView titleView;

    /**
     * Here the second argument is the content layout, and the third ConstraintLayout comes last,
     * after the switch.
     */
    public SwitchSettingsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, SwitchCompat switchCompat, ConstraintLayout constraintLayout3) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.titleView = textView;
        this.descriptionView = textView2;
        this.toggleSwitch = switchCompat;
    }

    /**
     * Here the three ConstraintLayouts come first and the second one is the content layout; the
     * two texts follow as title, then description.
     */
    public SwitchSettingsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, SwitchCompat switchCompat) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.titleView = textView;
        this.descriptionView = textView2;
        this.toggleSwitch = switchCompat;
    }

    @Override
    public View getRoot() {
        return (View) this.root;
    }
}
