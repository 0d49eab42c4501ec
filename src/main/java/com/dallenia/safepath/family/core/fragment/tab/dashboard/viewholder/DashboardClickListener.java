/*
 * Click handler that reports a dashboard button tap as an analytics event through the owning
 * off-time view holder's bedtimeActions reference. The holder and an action id are fixed at
 * construction. onClick picks the event name from the id and passes it to the fragment behind that
 * reference.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;

public final class DashboardClickListener implements View.OnClickListener {
    public final int actionId;
    public final OffTimeDashboardViewHolder owner;

    public DashboardClickListener(OffTimeDashboardViewHolder owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // actionId 0 and 2 report the bedtime button, any other id the off-time button
        int i = this.actionId;
        OffTimeDashboardViewHolder offTimeDashboardViewHolder = this.owner;
        switch (i) {
            case 0: {
                // Fails fast if the holder given to the constructor was null, naming it this$0 in
                // the error.
                NullChecks.checkNotNullParameter(offTimeDashboardViewHolder, "this$0");
                DashboardFragmentRef bedtimeActions = offTimeDashboardViewHolder.bedtimeActions;
                // With no reference set, the tap is dropped and nothing is tracked.
                if (bedtimeActions != null) {
                    // The reference is typed as DashboardFragmentRef but must be a
                    // ChildDashboardFragment here, or the cast throws ClassCastException.
                    ChildDashboardFragment childDashboardFragment = (ChildDashboardFragment) bedtimeActions;
                    childDashboardFragment.trackEvent("BedtimeDashboardBtn");
                    return;
                }
                return;
            }
            case 2:
                // Same path as case 0: both ids send the identical event name.
                NullChecks.checkNotNullParameter(offTimeDashboardViewHolder, "this$0");
                DashboardFragmentRef bedtimeActions = offTimeDashboardViewHolder.bedtimeActions;
                if (bedtimeActions != null) {
                    ChildDashboardFragment childDashboardFragment = (ChildDashboardFragment) bedtimeActions;
                    childDashboardFragment.trackEvent("BedtimeDashboardBtn");
                    return;
                }
                return;
            default:
                NullChecks.checkNotNullParameter(offTimeDashboardViewHolder, "this$0");
                DashboardFragmentRef bedtimeActions2 = offTimeDashboardViewHolder.bedtimeActions;
                if (bedtimeActions2 != null) {
                    ChildDashboardFragment childDashboardFragment2 = (ChildDashboardFragment) bedtimeActions2;
                    // Every id other than 0 and 2 lands here, so an unexpected id is still
                    // tracked, as the off-time event.
                    childDashboardFragment2.trackEvent("OffTimeDashboardBtn");
                    return;
                }
                return;
        }
    }
}
