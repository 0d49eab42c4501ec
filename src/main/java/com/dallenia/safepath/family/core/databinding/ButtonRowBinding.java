/*
 * Groups a confirm button, a title text and a message text with their ConstraintLayout root. There
 * is no inflate or bind here, so whoever locates the views must pass them in.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    public final Button confirmButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * The argument order differs from the field order: button, title and message come first, and
     * the root comes last.
     */
    public ButtonRowBinding(Button confirmButton1, TextView titleText1, TextView messageText1, ConstraintLayout rootView1) {
        this.rootLayout = rootView1;
        this.titleText = titleText1;
        this.confirmButton = confirmButton1;
        this.messageText = messageText1;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
