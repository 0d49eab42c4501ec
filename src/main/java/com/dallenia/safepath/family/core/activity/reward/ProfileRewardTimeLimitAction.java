/*
 * Rx completion action that forwards to one of three static callbacks on
 * ProfileRewardTimeLimitActivity, chosen by actionId: 0 for load, 1 for save, any other value for
 * remove.
 */
package com.dallenia.safepath.family.core.activity.reward;

import io.reactivex.rxjava3.functions.Action;

public final class ProfileRewardTimeLimitAction implements Action
{
    public final int actionId;
    public final ProfileRewardTimeLimitActivity activity;
    
    public ProfileRewardTimeLimitAction(final ProfileRewardTimeLimitActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        switch (this.actionId) {
            // Default is written first but only runs for ids other than 0 and 1; for example, id 2
            // goes to onRemoveFinished.
            default: {
                ProfileRewardTimeLimitActivity.onRemoveFinished(this.activity);
                break;
            }
            case 0: {
                ProfileRewardTimeLimitActivity.onLoadFinished(this.activity);
                break;
            }
            case 1: {
                ProfileRewardTimeLimitActivity.onSaveFinished(this.activity);
                break;
            }
        }
    }
}
