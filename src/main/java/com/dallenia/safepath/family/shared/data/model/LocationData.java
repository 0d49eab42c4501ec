package com.dallenia.safepath.family.shared.data.model;

import android.location.Location;

/**
 * Contract for objects exposing a mutable current Location plus observer and continuous-location
 * flags.
 */
public interface LocationData {
    Location getLocation();
    boolean hasLocationObservers();
    boolean isContinuousLocationEnabled();
    void setLocation(Location location);
}
