/*
 * Holds a SwitchCompat and its ConstraintLayout root, both passed in by the caller; getRoot
 * returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat toggleSwitch;

    /**
     * Checked state and listeners are not touched here; callers read and set them through
     * toggleSwitch.
     */
    public SwitchRowBinding(ConstraintLayout constraintLayout, SwitchCompat switchCompat) {
        this.rootView = constraintLayout;
        this.toggleSwitch = switchCompat;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
