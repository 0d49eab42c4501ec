/*
 * Screen callbacks for the check-in's fixes: updates starting, each new fix, and updates stopping.
 */
package com.dallenia.safepath.family.core.activity.checkin;

import android.location.Location;

public interface LocationUpdateListener {
    void onLocationUpdate(Location location);

    void onLocationUpdateStarted();

    void onLocationUpdateStopped();
}
