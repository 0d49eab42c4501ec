/*
 * Click handler for the rewards card, told apart by index: RewardsDashboardViewHolder gives the
 * see-all link 0 and the card root 1. Both paths do nothing when the holder has no callback; when
 * it has one, the callback is cast to ChildDashboardFragment.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;

public final class RewardsClickListener implements View.OnClickListener {
    public final int index;
    public final RewardsDashboardViewHolder viewHolder;

    public RewardsClickListener(RewardsDashboardViewHolder viewHolder, int index) {
        this.index = index;
        this.viewHolder = viewHolder;
    }

    // 0 opens all rewards; any other index logs the dashboard button tap
    @Override
    public final void onClick(View it) {
        switch(index) {
            case 0: {
                RewardsDashboardCallback callback = this.viewHolder.callback;
                if(callback != null) {
                    ChildDashboardFragment fragment = (ChildDashboardFragment) callback;
                    // The rewards screen is launched only while the fragment is attached to an
                    // activity.
                    if(fragment.getActivity() != null) {
                        // The rewards screen is the phone's own profile's (EXTRA_PROFILE_ID).
                        Bundle extras = new Bundle();
                        // The current profile is read at tap time, so the id follows whichever
                        // profile is current then.
                        extras.putLong("EXTRA_PROFILE_ID", fragment.dashboardViewModel.profileService.getCurrentProfile().getId());
                        fragment.launchActivityById(StringResourceIds.RewardsActivity, extras);
                    }
                }

                return;
            }
            default: {
                RewardsDashboardCallback callback = this.viewHolder.callback;
                if(callback != null) {
                    ((ChildDashboardFragment) callback).analyticsTracker.broadcastEvent("RewardsDashboardBtn");
                }

                return;
            }
        }
    }
}
