/*
 * Routes clicks from InviteSuccessActivity's buttons by lambdaId: 0 goes to onStartAppClick, 1 to
 * onAddMoreClick, and any other id to onNewMemberClick.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.view.View;

public final class InviteSuccessClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final InviteSuccessActivity activity;

    public InviteSuccessClickListener(InviteSuccessActivity inviteSuccessActivity, int n) {
        this.lambdaId = n;
        this.activity = inviteSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids other than 0 and 1, such as 2, all fall through to default, so the new-member
        // handler is the catch-all.
        switch (this.lambdaId) {
            default: {
                InviteSuccessActivity.onNewMemberClick(this.activity, view);
                return;
            }
            case 1: {
                InviteSuccessActivity.onAddMoreClick(this.activity, view);
                return;
            }
            case 0: {
                InviteSuccessActivity.onStartAppClick(this.activity, view);
                return;
            }
        }
    }
}
