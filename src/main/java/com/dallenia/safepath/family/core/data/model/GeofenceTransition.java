package com.dallenia.safepath.family.core.data.model;

/**
 * Represents Geofence state transition for {@link GeofenceStateSubDevice}.
 */
public enum GeofenceTransition
{
    /**
     * The two directions a geofence crossing can take.
     */
    Enter, Exit;
}
