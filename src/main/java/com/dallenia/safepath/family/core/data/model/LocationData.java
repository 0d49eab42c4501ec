package com.dallenia.safepath.family.core.data.model;

import android.location.Location;

/**
 * Interface to represent data sources that contain location data
 */
public interface LocationData
{
    Location getLocation();

    void setLocation(Location location);

    boolean hasLocationObservers();

    boolean isContinuousLocationEnabled();
}
