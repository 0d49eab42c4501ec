package com.fenlazo.locator.bizlogic.geofence;

/**
 * Publishes this device's place entries and exits.
 */
public interface GeofencePublisherService {
}
