package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;

/**
 * Form binding with an avatar include, an input, a FrameLayout, a button and a phone number footer
 * include.
 */
public final class ButtonFormBinding implements ViewBinding {
    public final Button button;

    public final EditText editText;

    public final PhoneNumberBinding footerBinding;

    public final FrameLayout frameLayout;

    public final AvatarBinding includedBinding;

    public final ConstraintLayout root;

    /**
     * Arguments run button, avatar include, edit text, frame, footer include; the two includes
     * have different types, so they cannot be swapped without a compile error.
     */
    public ButtonFormBinding(ConstraintLayout constraintLayout, Button button2, AvatarBinding avatarBinding, EditText editText2, FrameLayout frameLayout2, PhoneNumberBinding phoneNumberBinding) {
        this.root = constraintLayout;
        this.button = button2;
        this.includedBinding = avatarBinding;
        this.editText = editText2;
        this.frameLayout = frameLayout2;
        this.footerBinding = phoneNumberBinding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
