/*
 * Callback contract for receiving location fixes and for being told when updates start and stop.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import android.location.Location;

public interface LocationUpdateListener {
    void onLocationUpdate(Location location);

    void onLocationUpdateStarted();

    void onLocationUpdateStopped();
}
