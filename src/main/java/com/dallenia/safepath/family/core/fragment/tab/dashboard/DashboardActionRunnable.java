/*
 * Runs one of three dashboard actions on ChildDashboardFragment, chosen by the actionId fixed at
 * construction. It serves as an RxJava Action in completion and doFinally callbacks.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import androidx.compose.ui.node.ItemComparator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.functions.Action;

public final class DashboardActionRunnable implements Action {
    public final int actionId;
    public final ChildDashboardFragment fragment;

    public DashboardActionRunnable(ChildDashboardFragment childDashboardFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = childDashboardFragment;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        ChildDashboardFragment childDashboardFragment = this.fragment;
        // Id 0 reloads dashboard data, and id 1 asks for a refresh by pushing TRUE to
        // refreshSubject. Any other id, such as the 2 passed to doFinally, hides the swipe-refresh
        // spinner.
        switch (id) {
            case 0:
                ItemComparator itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
                childDashboardFragment.loadDashboardData();
                return;
            case 1:
                childDashboardFragment.refreshSubject.onNext(Boolean.TRUE);
                return;
            default:
                ((SwipeRefreshLayout) childDashboardFragment.binding.totalUsageLabel).setRefreshing(false);
                return;
        }
    }
}
