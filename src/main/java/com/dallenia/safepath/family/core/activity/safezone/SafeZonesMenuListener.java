/*
 * Forwards menu item clicks and e() calls to SafeZonesActivity through a single listener object.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import android.view.MenuItem;

import androidx.appcompat.widget.s3;
import androidx.swiperefreshlayout.widget.j;

public final class SafeZonesMenuListener implements j, s3 {
    public final SafeZonesActivity activity;

    public SafeZonesMenuListener(SafeZonesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns the activity's boolean answer unchanged.
        return SafeZonesActivity.handleMenuItem(this.activity, item);
    }

    @Override
    public void e() {
        SafeZonesActivity.refreshSafeZones(this.activity);
    }

}
