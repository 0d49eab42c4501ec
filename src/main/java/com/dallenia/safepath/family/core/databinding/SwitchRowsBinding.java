/*
 * Holds a LinearLayout root with two switch rows; the constructor stores all three views as given,
 * and getRoot returns the LinearLayout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.list.SwitchRow;

public final class SwitchRowsBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final SwitchRow firstSwitch;
    public final SwitchRow secondSwitch;

    /**
     * No lookup or null check is done here, so callers must pass views they have already found.
     */
    public SwitchRowsBinding(LinearLayout rootView, SwitchRow firstSwitch,
            SwitchRow secondSwitch) {
        this.rootView = rootView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
