/*
 * Runs one of three completion handlers on ContactDetailsActivity, chosen by mode: 0 for create
 * finished, 1 for update finished, and any other value for update success.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import io.reactivex.rxjava3.functions.Action;

public final class ContactDetailsAction implements Action {
    public final int mode;
    public final ContactDetailsActivity activity;

    public ContactDetailsAction(ContactDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> ContactDetailsActivity.handleCreateFinished(activity);
            case 1 -> ContactDetailsActivity.handleUpdateFinished(activity);
            default -> ContactDetailsActivity.handleUpdateSuccess(activity);
        }
    }
}
