/*
 * Routes a click on ContactListActivity by mode: 0 goes to the add button handler and any other
 * value to the add-contact view handler, both given the clicked view.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import android.view.View;

public final class ContactListClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactListActivity activity;

    public ContactListClickListener(ContactListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> ContactListActivity.onAddButtonClicked(activity, view);
            default -> ContactListActivity.onAddContactViewClicked(activity, view);
        }
    }
}
