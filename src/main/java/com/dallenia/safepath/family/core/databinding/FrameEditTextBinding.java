/*
 * Pairs an edit text and a text view with the frame layout that is their root. The constructor
 * stores the three references, and getRoot returns the frame.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameEditTextBinding implements ViewBinding {
    public final EditText editText;

    public final FrameLayout root;

    public final TextView textView;

    public FrameEditTextBinding(FrameLayout frameLayout, EditText editText2, TextView textView2) {
        this.root = frameLayout;
        this.editText = editText2;
        this.textView = textView2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
