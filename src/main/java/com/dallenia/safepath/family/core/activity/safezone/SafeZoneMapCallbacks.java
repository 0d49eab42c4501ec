/*
 * Lets one object act as permission-dismiss, map-update and camera listener for a
 * SafeZoneManagementActivity by forwarding each callback to the matching static method on it.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import com.dallenia.maps.api.CameraListener;
import com.dallenia.maps.mapbox.MapboxLatLng;
import com.dallenia.safepath.family.core.fragment.permission.PermissionDismissListener;
import com.dallenia.safepath.family.core.map.MapUpdateListener;

public final class SafeZoneMapCallbacks implements PermissionDismissListener, MapUpdateListener, CameraListener {
    public final SafeZoneManagementActivity activity;

    public SafeZoneMapCallbacks(SafeZoneManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate() {
        SafeZoneManagementActivity.onUpdate(this.activity);
    }

    @Override
    public void onLocationPicked(MapboxLatLng location, double latitude, double longitude, double zoom) {
        SafeZoneManagementActivity.onLocationPicked(this.activity, location, latitude, longitude, zoom);
    }

    @Override
    public void onDismissed() {
        SafeZoneManagementActivity.onDismissed(this.activity);
    }

}
