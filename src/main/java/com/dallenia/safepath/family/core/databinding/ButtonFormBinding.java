/*
 * Binds the contact details form. bind looks up the save button, the avatar editor, the name
 * field, the phone number frame and the phone number view under a given root. It wraps the two
 * included layouts in their own bindings and returns one object that holds them all. inflate
 * inflates the layout and passes its root to bind. The first view not found stops the lookups with
 * an exception that names its resource.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;

public final class ButtonFormBinding implements ViewBinding {
    public final Button button;

    public final EditText editText;

    public final PhoneNumberBinding footerBinding;

    public final FrameLayout frameLayout;

    public final AvatarBinding includedBinding;

    public final ConstraintLayout root;

    /**
     * The arguments come in a different order from the field declarations, and the phone number
     * binding comes last.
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

    /**
     * The contact details form (activity_contact_details): avatar editor, name field, the phone
     * number field in its frame, and the save button.
     */
    public static ButtonFormBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root stays detached; bind
        // searches it, and the caller then adds getRoot() wherever it is shown.
        return bind(inflater.inflate(com.dallenia.safepath.family.core.LayoutResourceIds.activity_contact_details, null, false));
    }

    /**
     * id is updated before each lookup, so when one returns null the chain falls through to the
     * throw with id still naming that view. For example, a layout without the name field reaches
     * the throw with id set to contact_name_input, and the views after it are never searched.
     */
    public static ButtonFormBinding bind(View rootView) {
        int id = com.dallenia.safepath.family.core.ViewIdHolder.contact_edit_anchored_buttons;
        Button button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = com.dallenia.safepath.family.core.ViewIdHolder.view_avatar_edit;
            View avatarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarView != null) {
                // The avatar view is wrapped as soon as it is found, before the name field is
                // checked, so bindAvatar runs even when a later lookup fails.
                AvatarBinding avatarBinding = AvatarBinding.bindAvatar(avatarView);
                id = com.dallenia.safepath.family.core.ViewIdHolder.contact_name_input;
                EditText editText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (editText != null) {
                    id = com.dallenia.safepath.family.core.ViewIdHolder.contact_phone_number;
                    FrameLayout frameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = com.dallenia.safepath.family.core.ViewIdHolder.view_phone_number;
                        View phoneNumberView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (phoneNumberView != null) {
                            // The root is cast to ConstraintLayout only after every view is found;
                            // a root of another class throws ClassCastException here.
                            return new ButtonFormBinding((ConstraintLayout) rootView, button, avatarBinding, editText, frameLayout,
                                    PhoneNumberBinding.bindPhoneNumber(phoneNumberView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
