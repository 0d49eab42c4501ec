package com.dallenia.safepath.family.core.data.model.notification;

import android.location.Location;

/**
 * Payload with the device's reported location.
 */
public class CheckInEvent {
    private Location location;

    public Location getLocation() {
        return location;
    }
}
