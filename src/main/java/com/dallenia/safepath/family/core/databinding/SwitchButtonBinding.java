/*
 * Holds a constraint layout root with a SwitchCompat and a button. The constructor stores them as
 * given, and getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchButtonBinding implements ViewBinding {
    public final Button button;

    public final ConstraintLayout root;

    public final SwitchCompat switchView;

    /**
     * The switch comes before the button in the argument list.
     */
    public SwitchButtonBinding(ConstraintLayout constraintLayout, SwitchCompat switchCompat, Button button2) {
        this.root = constraintLayout;
        this.switchView = switchCompat;
        this.button = button2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
