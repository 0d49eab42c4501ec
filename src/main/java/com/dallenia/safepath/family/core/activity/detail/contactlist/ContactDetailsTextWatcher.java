/*
 * Keeps the save button's enabled state in step with two text fields, acting only in
 * onTextChanged. Mode 0 records whether the phone field is non-empty and any other mode does the
 * same for the name field. After each change the button is enabled only when both flags are true.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import android.text.Editable;
import android.text.TextWatcher;

public final class ContactDetailsTextWatcher implements TextWatcher {
    public final int mode;
    public final ContactDetailsActivity activity;

    public ContactDetailsTextWatcher(ContactDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Unused
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
        // Unused
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        switch (mode) {
            case 0:
                // Example: with a name already typed, one digit in the phone field sets this flag
                // true and enables the button; deleting it disables the button again.
                ContactDetailsActivity.setPhoneNumberEntered(activity, sequence.length() > 0);
                ContactDetailsActivity.getBinding(activity).button.setEnabled(ContactDetailsActivity.getNameEntered(activity) && ContactDetailsActivity.getPhoneNumberEntered(activity));
                break;
            default:
                ContactDetailsActivity.setNameEntered(activity, sequence.length() > 0);
                ContactDetailsActivity.getBinding(activity).button.setEnabled(ContactDetailsActivity.getNameEntered(activity) && ContactDetailsActivity.getPhoneNumberEntered(activity));
                break;
        }
    }
}
