/*
 * Holds a constraint layout root with a title, a button and a message text; getRoot returns the
 * root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextButtonBinding2 implements ViewBinding {
    public final Button button;

    public final TextView messageView;

    public final ConstraintLayout root;

    public final TextView titleView;

    /**
     * The arguments run title, button, message, so the two TextView parameters are told apart only
     * by their position.
     */
    public TextButtonBinding2(ConstraintLayout constraintLayout, TextView textView, Button button, TextView textView2) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.button = button;
        this.messageView = textView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
