package com.dallenia.safepath.family.core.geofence;

/**
 * Empty interface, used as the cast type for the injector in GeofenceAlarmReceiver.
 */
public interface GeofenceReceiverInjector {
}
