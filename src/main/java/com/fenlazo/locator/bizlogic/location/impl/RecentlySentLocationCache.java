package com.fenlazo.locator.bizlogic.location.impl;

import android.location.Location;

/**
 * The locations that this device sent lately.
 */
public interface RecentlySentLocationCache {
    void add(Location location);
}
