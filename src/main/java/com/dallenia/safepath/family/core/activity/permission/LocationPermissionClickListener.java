/*
 * Routes a click to one of two static handlers on LocationPermissionActivity with the stored
 * activity and clicked view: classId 0 calls onPrimaryClick, every other value calls
 * onSecondaryClick.
 */
package com.dallenia.safepath.family.core.activity.permission;

import android.view.View;

public final class LocationPermissionClickListener implements View.OnClickListener {
    // Selects which button action this listener dispatches to.
    public final int classId;
    public final LocationPermissionActivity activity;

    public LocationPermissionClickListener(LocationPermissionActivity locationPermissionActivity, int i) {
        this.classId = i;
        this.activity = locationPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        LocationPermissionActivity locationPermissionActivity = this.activity;
        switch (i) {
            case 0:
                LocationPermissionActivity.onPrimaryClick(locationPermissionActivity, view);
                return;
            // Any nonzero classId, for example 1 or 7, runs the secondary handler.
            default:
                LocationPermissionActivity.onSecondaryClick(locationPermissionActivity, view);
                return;
        }
    }
}
