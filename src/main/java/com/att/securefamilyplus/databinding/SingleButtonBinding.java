/*
 * Wraps a constraint layout root, kept in a field named root, and one action button. It has the
 * same two views as the button layout binding but a different name for the root field.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleButtonBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout root;

    public SingleButtonBinding(ConstraintLayout constraintLayout, Button button) {
        this.root = constraintLayout;
        this.actionButton = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
