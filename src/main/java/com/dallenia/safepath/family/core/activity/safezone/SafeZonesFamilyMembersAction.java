/*
 * Runs one of four SafeZonesFamilyMembersActivity steps when an RxJava Action fires, picked by the
 * code given at construction.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import io.reactivex.rxjava3.functions.Action;

public final class SafeZonesFamilyMembersAction implements Action {
    public final SafeZonesFamilyMembersActivity activity;

    public final int action;

    public SafeZonesFamilyMembersAction(SafeZonesFamilyMembersActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Codes 0 to 2 map to dismissing progress after create, reporting creation, and dismissing
        // progress after update. Code 3, and any other value, finishes after update.
        switch (this.action) {
            case 0:
                SafeZonesFamilyMembersActivity.dismissProgressOnCreate(this.activity);
                return;
            case 1:
                SafeZonesFamilyMembersActivity.onSafeZoneCreated(this.activity);
                return;
            case 2:
                SafeZonesFamilyMembersActivity.dismissProgressOnUpdate(this.activity);
                return;
            default:
                SafeZonesFamilyMembersActivity.finishAfterSafeZoneUpdate(this.activity);
                return;
        }
    }
}
