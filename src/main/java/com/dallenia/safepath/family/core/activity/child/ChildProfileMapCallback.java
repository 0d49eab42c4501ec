/*
 * Adapts the activity's two static map-centering routines to MapUpdateListener: variant 0 calls
 * centerMapOnIteration and any other value calls centerMapOnMapReady, each passing the stored
 * activity.
 */
package com.dallenia.safepath.family.core.activity.child;

import com.dallenia.safepath.family.core.map.MapUpdateListener;

public final class ChildProfileMapCallback implements MapUpdateListener {
    // selects which map action this instance runs
    public final int variant;
    public final ChildProfileMapActivity activity;

    public ChildProfileMapCallback(ChildProfileMapActivity childProfileMapActivity, int variant) {
        this.variant = variant;
        this.activity = childProfileMapActivity;
    }

    @Override
    public final void onUpdate() {
        switch (this.variant) {
            case 0:
                ChildProfileMapActivity.centerMapOnIteration(this.activity);
                return;
            // Any nonzero variant lands here, not just 1.
            default:
                ChildProfileMapActivity.centerMapOnMapReady(this.activity);
                return;
        }
    }
}
