package com.dallenia.safepath.family.core.location;

import android.location.Location;

import java.util.Objects;

/**
 * Location comparisons for the device model's equality.
 */
public final class LocationHelper {

    private LocationHelper() {
    }

    /**
     * Compares two fixes by coordinates, accuracy, speed and provider only; two nulls are equal, a
     * null and a fix are not.
     */
    public static boolean areEqual(Location l1, Location l2) {
        if (l1 == null || l2 == null) {
            return l1 == l2;
        }
        return l1.getLatitude() == l2.getLatitude()
                && l1.getLongitude() == l2.getLongitude()
                && l1.getAccuracy() == l2.getAccuracy()
                && l1.getSpeed() == l2.getSpeed()
                && Objects.equals(l1.getProvider(), l2.getProvider());
    }

    /** The same comparison as {@link #areEqual}. */
    public static boolean areLocationsEqual(Location l1, Location l2) {
        return areEqual(l1, l2);
    }
}
