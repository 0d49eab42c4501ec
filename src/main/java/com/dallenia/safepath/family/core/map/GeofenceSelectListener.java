/*
 * Callback that receives the Geofence handed to onGeofenceSelected.
 */
package com.dallenia.safepath.family.core.map;

import com.dallenia.safepath.family.shared.data.model.Geofence;

public interface GeofenceSelectListener {
    void onGeofenceSelected(Geofence geofence);
}
