/*
 * Implements an RxJava Action that, when run, hands control back to one of
 * HomeBaseDeviceListActivity's static completion handlers, chosen by the kind fixed at
 * construction: 0 load, 1 refresh, 2 update, 3 remove, 4 block. Any other value runs
 * onRequestFinished. The activity is passed into each handler, so one class serves every
 * completion path.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import io.reactivex.rxjava3.functions.Action;

public final class HomeBaseDeviceListActions implements Action {
    /**
     * Never changes after construction; a value such as 5 or -1 reaches the default branch.
     */
    public final int kind;
    public final HomeBaseDeviceListActivity activity;

    public HomeBaseDeviceListActions(HomeBaseDeviceListActivity homeBaseDeviceListActivity, int i) {
        this.kind = i;
        this.activity = homeBaseDeviceListActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.kind;
        HomeBaseDeviceListActivity homeBaseDeviceListActivity = this.activity;
        switch (i) {
            case 0:
                HomeBaseDeviceListActivity.onLoadComplete(homeBaseDeviceListActivity);
                return;
            case 1:
                HomeBaseDeviceListActivity.onRefreshComplete(homeBaseDeviceListActivity);
                return;
            case 2:
                HomeBaseDeviceListActivity.onUpdateComplete(homeBaseDeviceListActivity);
                return;
            case 3:
                HomeBaseDeviceListActivity.onRemoveComplete(homeBaseDeviceListActivity);
                return;
            case 4:
                HomeBaseDeviceListActivity.onBlockComplete(homeBaseDeviceListActivity);
                return;
            default:
                HomeBaseDeviceListActivity.onRequestFinished(homeBaseDeviceListActivity);
                return;
        }
    }
}
