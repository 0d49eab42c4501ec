/*
 * Holds the views of a form under a constraint layout root: a title, an input field, a frame
 * container, a submit button and the binding of an included phone number layout. The constructor
 * only stores the references it is given, and getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;

public final class FormFieldBinding implements ViewBinding {
    public final PhoneNumberBinding includedBinding;

    public final EditText inputField;

    public final TextView titleView;

    public final FrameLayout container;

    public final Button submitButton;

    public final ConstraintLayout root;

    /**
     * The arguments come in a different order from the field declarations, and the included
     * binding comes last.
     */
    public FormFieldBinding(ConstraintLayout constraintLayout, TextView textView, EditText editText, FrameLayout frameLayout, Button button, PhoneNumberBinding phoneNumberBinding) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.inputField = editText;
        this.container = frameLayout;
        this.submitButton = button;
        this.includedBinding = phoneNumberBinding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
