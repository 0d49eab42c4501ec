/*
 * Serves as an RxJava Action that ends an assignment on ProfileAssignActivity. Type 0 calls the
 * static onCompleteAssign and any other type calls onCancelAssign, each given the held activity.
 */
package com.dallenia.safepath.family.core.activity.profile;

import io.reactivex.rxjava3.functions.Action;

public final class ProfileAssignRunnable implements Action {
    public final int type;
    public final ProfileAssignActivity activity;

    public ProfileAssignRunnable(ProfileAssignActivity profileAssignActivity, int i) {
        this.type = i;
        this.activity = profileAssignActivity;
    }

    @Override
    public final void run() {
        int i = this.type;
        ProfileAssignActivity profileAssignActivity = this.activity;
        switch (i) {
            case 0:
                ProfileAssignActivity.onCompleteAssign(profileAssignActivity);
                return;
            default:
                ProfileAssignActivity.onCancelAssign(profileAssignActivity);
                return;
        }
    }
}
