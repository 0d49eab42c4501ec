/*
 * Dispatches taps on the zone management screen's buttons to static handlers of
 * SafeZoneManagementActivity and passes the tapped view along. Kinds 0 to 4 select save, delete,
 * search, my location or radius, and any other kind selects back.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import android.view.View;

public final class SafeZoneManagementClickListener implements View.OnClickListener {

    public final int kind;

    public final SafeZoneManagementActivity activity;

    public SafeZoneManagementClickListener(SafeZoneManagementActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SafeZoneManagementActivity.onSaveClicked(this.activity, view);
                return;
            case 1:
                SafeZoneManagementActivity.onDeleteClicked(this.activity, view);
                return;
            case 2:
                SafeZoneManagementActivity.onSearchClicked(this.activity, view);
                return;
            case 3:
                SafeZoneManagementActivity.onMyLocationClicked(this.activity, view);
                return;
            case 4:
                SafeZoneManagementActivity.onRadiusClicked(this.activity, view);
                return;
            // Any unmatched kind, including a negative one, treats the tap as back navigation.
            default:
                SafeZoneManagementActivity.onBackClicked(this.activity, view);
                return;
        }
    }
}
