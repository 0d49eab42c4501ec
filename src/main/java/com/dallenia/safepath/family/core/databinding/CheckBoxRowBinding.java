/*
 * Holds a linear layout row, its check box and an int layout type code given by the caller. The
 * constructor stores all three as passed, and getRoot returns the row itself.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxRowBinding implements ViewBinding {
    public final CheckBox checkBox;

    public final int layoutType;

    public final LinearLayout rootView;

    public CheckBoxRowBinding(LinearLayout linearLayout, CheckBox checkBox2, int i) {
        this.layoutType = i;
        this.rootView = linearLayout;
        this.checkBox = checkBox2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
