/*
 * Holds a constraint-layout root and one text view, both supplied by the caller, and returns the
 * root as the binding's view; the text view is only stored.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView messageText;

    public SimpleTextBinding(ConstraintLayout rootLayout, TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
