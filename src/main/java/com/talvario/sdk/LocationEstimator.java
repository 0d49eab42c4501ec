package com.talvario.sdk;

import com.talvario.sdk.tuple.Location;

/**
 * Selects a location from several competing location updates.
 */
class LocationEstimator {

    private static String logTag = "LocationEstimator";
    private Location currentLocation;
    private static String lastLogMessage;

    public Location getCurrentLocation() {
        CLog.v(logTag, "getCurrentLocation " + currentLocation);
        return currentLocation;
    }

    /**
     * A null newLoc leaves the current location unchanged.
     */
    public Location updateCurrentLocation(Location newLoc) {
        final Location curr = getCurrentLocation(); // may be null

        if (newLoc == null) {
            return curr;
        }

        if (isBetterLocation(newLoc, curr)) {
            CLog.v(logTag, "updateCurrentLocation: replacing " + curr + " with " + newLoc);
            synchronized (this) {
                currentLocation = newLoc;
                return currentLocation;
            }
        } else {
            CLog.v(logTag, "updateCurrentLocation: ignoring " + newLoc + ", existing " + curr);
            return curr;
        }
    }


    /**
     * In milliseconds, so epoch values are compared as milliseconds.
     */
    private static final long TWO_MINUTES = 1000 * 60 * 2;

    /**
     * Determines whether one location reading is better than the current location fix.
     *
     * @param newLoc             The new location that you want to evaluate.
     * @param previousBestLocation The current location fix, to which you want to compare the new one
     */
    public boolean isBetterLocation(Location newLoc, Location previousBestLocation) {
        if (previousBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        // Check whether the new location fix is newer or older
        long timeDelta = newLoc.epoch - previousBestLocation.epoch;
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        boolean isNewer = timeDelta > 0;

        // Positive means the new fix has a larger accuracy radius (worse); the fraction is
        // truncated by the int cast.
        int accDelta = (int) (newLoc.acc - previousBestLocation.acc);
        boolean isMuchLessAccurate = accDelta > 200;

        if (isSignificantlyNewer) {
            // If it's been more than two minutes since the current location, use the new location
            // unless it is much less accurate and still within its accuracy radius of the current one
            float dm = newLoc.distanceTo(previousBestLocation);
            // A fix more than two minutes newer is rejected only if its radius is over 100 worse
            // and it lies inside its own radius of the old fix.
            if (accDelta > 100 && dm < newLoc.acc) {
                String msg = "ignoring low accuracy location new_acc=" + newLoc.acc + " curr_acc=" + previousBestLocation.acc + " dist=" + dm;
                // Repeats of the same message log at verbose to avoid flooding the info log.
                if (msg.equals(lastLogMessage)) {
                    // repeat
                    CLog.v(logTag, msg);
                } else {
                    lastLogMessage = msg;
                    CLog.i(logTag, msg);
                }
                return false;
            } else {
                return true;
            }
        } else if (isSignificantlyOlder) {
            // If the new location is more than two minutes older, it must be worse
            return false;
        }

        // If this location is more accurate
        boolean isMoreAccurate = accDelta < 0;
        // Any worse accuracy counts here, despite the name.
        boolean isSignificantlyLessAccurate = accDelta > 0;
        boolean isFromSameProvider = newLoc.gps == previousBestLocation.gps;

        if (isMoreAccurate) {
            return true;
        }

        // If the new location is more recent but not less accurate, it is better
        // If the new location is more recent, from the same provider and accuracy hasn't deteriorated much, it is better
        return (isNewer && !isSignificantlyLessAccurate) ||
                (isNewer && !isMuchLessAccurate && isFromSameProvider);
    }

    public LocationEstimator() {}

}
