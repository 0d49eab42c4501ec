package com.fenlazo.ring;

/**
 * Brings the device's location state up to date: checks the location settings and tells the
 * family.
 */
public interface LocationStateUpdateService {

    void updateLocationState();
}
