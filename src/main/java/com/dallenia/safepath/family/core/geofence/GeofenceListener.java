/*
 * Declares an empty public interface that asks no methods of its implementers.
 */
package com.dallenia.safepath.family.core.geofence;

public interface GeofenceListener {
}
