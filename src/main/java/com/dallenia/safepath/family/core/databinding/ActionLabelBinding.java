/*
 * Holds the views of a layout with a button and a text label under a ConstraintLayout root, and
 * hands that root to ViewBinding users through getRoot.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionLabelBinding implements ViewBinding {
    public final Button actionButton;
    public final TextView labelText;
    public final ConstraintLayout rootView;

    /**
     * Takes views the caller has already found; nothing here looks them up or checks them for
     * null.
     */
    public ActionLabelBinding(ConstraintLayout constraintLayout, Button button, TextView textView) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.labelText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
