/*
 * Routes a click on a trip-detail view to one of six static TripDetailsActivity handlers, chosen
 * by kind and each given the clicked view. Kind 0 changes the map style, 1 recentres the map, 2
 * opens the occupant-type view, 3 toggles the bottom sheet, 4 handles the occupant role, and any
 * other value opens the profile's drives.
 */
package com.dallenia.safepath.family.core.activity.detail;

import android.view.View;

public final class TripDetailsClickListener implements View.OnClickListener {
    /** Selects which click handler this instance runs. */
    public final int kind;
    public final TripDetailsActivity activity;

    public TripDetailsClickListener(TripDetailsActivity tripDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = tripDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TripDetailsActivity tripDetailsActivity = this.activity;
        // kind is fixed at construction, so each view needs its own instance with the right
        // number; 5 or any unlisted number opens the profile's drives.
        switch (kind) {
            case 0:
                TripDetailsActivity.toggleMapStyle(tripDetailsActivity, view);
                return;
            case 1:
                TripDetailsActivity.recenterMapOnClick(tripDetailsActivity, view);
                return;
            case 2:
                TripDetailsActivity.openOccupantTypeView(tripDetailsActivity, view);
                return;
            case 3:
                TripDetailsActivity.toggleBottomSheet(tripDetailsActivity, view);
                return;
            case 4:
                TripDetailsActivity.onOccupantRoleClicked(tripDetailsActivity, view);
                return;
            default:
                TripDetailsActivity.openProfileDrives(tripDetailsActivity, view);
                return;
        }
    }
}
