package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.R;

/**
 * The profile form's phone section (layout include_profile_create_phone): its own root, which the
 * phone helper shows or hides, and the phone number fields inside it.
 */
public final class FormIncludeBinding implements ViewBinding {
    public final LinearLayout rootBinding;
    public final PhoneNumberBinding phoneNumber;

    public FormIncludeBinding(LinearLayout rootBinding, PhoneNumberBinding phoneNumber) {
        this.rootBinding = rootBinding;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootBinding;
    }

    public static FormIncludeBinding bind(View view) {
        int id = R.id.profile_create_phone_number;
        View phoneNumberView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (phoneNumberView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new FormIncludeBinding((LinearLayout) view, PhoneNumberBinding.bindPhoneNumber(phoneNumberView));
    }
}
