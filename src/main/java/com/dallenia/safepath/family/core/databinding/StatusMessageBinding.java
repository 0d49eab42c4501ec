/*
 * Wraps a ConstraintLayout root and one status message text view, both supplied by the caller;
 * getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView messageText;

    /**
     * Stores the arguments directly; no view lookup or null check happens here.
     */
    public StatusMessageBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.messageText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
