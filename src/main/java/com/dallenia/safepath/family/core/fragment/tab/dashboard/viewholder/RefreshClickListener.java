/*
 * Opens the child location map on the ChildDashboardFragment held as this listener's ClickHandler.
 * A null handler makes the click do nothing.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.view.View;

import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;

public final class RefreshClickListener implements View.OnClickListener {

    public final ClickHandler listener;
    public final int action;

    /**
     * action only selects a switch branch. Both 0 and any other value make the same call.
     */
    public RefreshClickListener(ClickHandler listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The handler must be a ChildDashboardFragment, or the cast throws
                // ClassCastException.
                if (listener != null) {
                    ((ChildDashboardFragment) listener).openChildLocationMap();
                }
                break;
            default:
            if (listener != null) {
                ((ChildDashboardFragment) listener).openChildLocationMap();
            }
                break;
        }
    }
}
