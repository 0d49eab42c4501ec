/*
 * Carries the views of the add contact screen as final public fields. The constructor sets them
 * once from whatever the caller passes, with no lookup or null check, and getRoot returns the
 * ConstraintLayout root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.avast.android.ui.view.AnchoredButton;

/**
 * The views of fragment_add_contact: the add button, the title, the address book button, the
 * number field's container and the number field's own views.
 */
public final class FragmentAddContactBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AnchoredButton contactsAddAnchoredButtons;
    public final TextView headerTitle;
    public final ImageView openContactsPhone;
    public final FrameLayout phoneNumberContainer;
    /**
     * Not a view but another binding object, so the number field's own views are reached through
     * its fields rather than directly from this class.
     */
    public final PhoneNumberBinding viewPhoneNumber;

    public FragmentAddContactBinding(ConstraintLayout rootView, AnchoredButton contactsAddAnchoredButtons, TextView headerTitle,
            ImageView openContactsPhone, FrameLayout phoneNumberContainer, PhoneNumberBinding viewPhoneNumber) {
        this.rootView = rootView;
        this.contactsAddAnchoredButtons = contactsAddAnchoredButtons;
        this.headerTitle = headerTitle;
        this.openContactsPhone = openContactsPhone;
        this.phoneNumberContainer = phoneNumberContainer;
        this.viewPhoneNumber = viewPhoneNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
