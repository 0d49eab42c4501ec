/*
 * Routes a click on ContactDetailsActivity by mode: 0 calls the avatar handler and any other value
 * calls the save handler, each given the clicked view.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import android.view.View;

public final class ContactDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactDetailsActivity activity;

    public ContactDetailsClickListener(ContactDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> ContactDetailsActivity.handleAvatarClick(activity, view);
            default -> ContactDetailsActivity.handleSaveClick(activity, view);
        }
    }
}
