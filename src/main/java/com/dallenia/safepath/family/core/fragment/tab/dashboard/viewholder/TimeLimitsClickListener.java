/*
 * Handles the two clicks on the time-limits dashboard card by reaching ChildDashboardFragment
 * through the TimeLimitViewHolder's listener field. Action 0 opens ChildTimeLimitsActivity for the
 * current profile. Any other action only logs the TimeLimitDashboardBtn analytics event. A null
 * listener makes either click do nothing.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.content.Intent;
import android.view.View;

import com.dallenia.safepath.family.core.activity.child.ChildTimeLimitsActivity;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class TimeLimitsClickListener implements View.OnClickListener {

    /**
     * Value 0 opens the time-limits screen; every other value only sends the analytics event.
     */
    public final int action;
    public final TimeLimitViewHolder parent;

    public TimeLimitsClickListener(TimeLimitViewHolder timeLimitViewHolder, int action) {
        this.action = action;
        parent = timeLimitViewHolder;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                {
                    NullChecks.checkNotNullParameter(parent, "this$0");
                    TimeLimitsFragmentCallback callback = parent.listener;
                    // A non-null listener that is not a ChildDashboardFragment throws
                    // ClassCastException on the cast.
                    if (callback != null) {
                        ChildDashboardFragment childDashboardFragment = (ChildDashboardFragment) callback;
                        Intent intent = new Intent(childDashboardFragment.getActivity(),
                                ChildTimeLimitsActivity.class);
                        Profile profile = ((ProfileServiceImpl) childDashboardFragment.dashboardViewModel.profileService)
                                .getCurrentProfile();
                        // With no current profile the activity still starts, but without the
                        // EXTRA_PROFILE_ID extra.
                        if (profile != null) {
                            intent.putExtra("EXTRA_PROFILE_ID", profile.getId());
                        }
                        childDashboardFragment.startActivity(intent);
                    }
                }
                break;
            default:
                {
                    NullChecks.checkNotNullParameter(parent, "this$0");
                    TimeLimitsFragmentCallback callback = parent.listener;
                    if (callback != null) {
                        ChildDashboardFragment childDashboardFragment = (ChildDashboardFragment) callback;
                        // This branch sends only the analytics event and starts no screen.
                        childDashboardFragment.analyticsTracker.broadcastEvent("TimeLimitDashboardBtn");
                    }
                }
                break;
        }
    }
}
