/*
 * Forwards two callbacks to static handlers on HomeBaseDeviceListActivity. e() triggers
 * onSwipeRefresh, and onMenuItemClick passes the item to onToolbarMenuItemClick and returns that
 * handler's boolean unchanged.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import android.view.MenuItem;

import androidx.appcompat.widget.s3;
import androidx.swiperefreshlayout.widget.j;

public final class HomeBaseDeviceListListener implements s3, j {
    public final HomeBaseDeviceListActivity activity;

    public HomeBaseDeviceListListener(HomeBaseDeviceListActivity homeBaseDeviceListActivity) {
        this.activity = homeBaseDeviceListActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.j
    public final void e() {
        HomeBaseDeviceListActivity.onSwipeRefresh(this.activity);
    }

    @Override // androidx.appcompat.widget.s3
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return HomeBaseDeviceListActivity.onToolbarMenuItemClick(this.activity, menuItem);
    }
}
