/*
 * Adapts a ChooseAvatarActivity callback to an RxJava Action. The id given to the constructor
 * fixes which of two static activity methods run() calls, so one class serves two completion
 * hooks.
 */
package com.dallenia.safepath.family.core.activity.invite;

import io.reactivex.rxjava3.functions.Action;

public final class ChooseAvatarRunnable implements Action {
    public final int actionId;
    public final ChooseAvatarActivity activity;

    public ChooseAvatarRunnable(ChooseAvatarActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        ChooseAvatarActivity activity = this.activity;
        // Only 0 selects dismissProgressOnCreate; any other id, such as 1 or -1, falls to the
        // default and calls dismissProgressOnEvent.
        switch (actionId) {
            case 0:
                ChooseAvatarActivity.dismissProgressOnCreate(activity);
                return;
            default:
                ChooseAvatarActivity.dismissProgressOnEvent(activity);
                return;
        }
    }
}
