/*
 * A map update listener shared by two check-in activity handlers, chosen once by type at
 * construction.
 */
package com.dallenia.safepath.family.core.activity.checkin;

import com.dallenia.safepath.family.core.map.MapUpdateListener;

public final class LocationUpdateConsumer implements MapUpdateListener {
    public final int type;
    public final CheckInActivity activity;

    public LocationUpdateConsumer(CheckInActivity checkInActivity, int i) {
        this.type = i;
        this.activity = checkInActivity;
    }

    @Override
    public final void onUpdate() {
        // Type 0 calls the map-ready handler; every other value calls the location-update handler.
        switch (this.type) {
            case 0:
                CheckInActivity.onMapReadyCallback(this.activity);
                return;
            default:
                CheckInActivity.onLocationUpdateCallback(this.activity);
                return;
        }
    }
}
