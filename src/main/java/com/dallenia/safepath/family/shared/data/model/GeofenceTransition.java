package com.dallenia.safepath.family.shared.data.model;

/**
 * Direction of a geofence crossing: entering or leaving the fence.
 */
public enum GeofenceTransition {
    Enter,
    Exit
}
