/*
 * Routes clicks on the rewards screen to one of four static RewardsActivity handlers, chosen by
 * listenerId and passed the clicked view.
 */
package com.dallenia.safepath.family.core.activity.reward;

import android.view.View;

public final class RewardClickListener implements View.OnClickListener
{
    public final int listenerId;
    public final RewardsActivity activity;

    public RewardClickListener(RewardsActivity activity, int listenerId) {
        this.listenerId = listenerId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int listenerId = this.listenerId;
        RewardsActivity rewardsActivity = this.activity;
        // Ids 0, 1 and 2 return right after their handler, so only other ids reach the call after
        // the switch.
        switch (listenerId) {
            case 0: {
                RewardsActivity.onAddRewardClick(rewardsActivity, view);
                return;
            }
            case 1: {
                RewardsActivity.onEditRewardClick(rewardsActivity, view);
                return;
            }
            case 2: {
                RewardsActivity.onRemoveRewardClick(rewardsActivity, view);
                return;
            }
        }
        // Reached for any id other than 0, 1 or 2; for example, id 3 or -1 both call onCloseClick.
        RewardsActivity.onCloseClick(rewardsActivity, view);
    }
}
