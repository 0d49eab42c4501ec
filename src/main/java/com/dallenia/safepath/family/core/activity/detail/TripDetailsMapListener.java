/*
 * Turns a map update callback into one of two static TripDetailsActivity calls chosen by kind: 0
 * syncs the pre-selected event's annotation, and any other value centres the map.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.dallenia.safepath.family.core.map.MapUpdateListener;

public final class TripDetailsMapListener implements MapUpdateListener {
    /** Selects which map callback this instance runs. */
    public final int kind;
    public final TripDetailsActivity activity;

    public TripDetailsMapListener(TripDetailsActivity tripDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = tripDetailsActivity;
    }

    @Override
    public final void onUpdate() {
        int kind = this.kind;
        TripDetailsActivity tripDetailsActivity = this.activity;
        // onUpdate takes no arguments, so everything the handler needs comes from the stored
        // activity.
        switch (kind) {
            case 0:
                TripDetailsActivity.syncPreSelectedEventAnnotation(tripDetailsActivity);
                return;
            default:
                TripDetailsActivity.centerMapOnReady(tripDetailsActivity);
                return;
        }
    }
}
