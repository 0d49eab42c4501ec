package androidx.work.impl;

import com.dallenia.safepath.family.core.helpers.PricePlanDeviceHelper;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.model.GeofenceConfiguration;
import com.dallenia.safepath.family.shared.data.model.GeofenceTransition;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The app's Callable by kind. Kind 3 (the safe zones list): whether a profile's default device is
 * alerted for a safe zone, so that its profile shows in the zone's row. The device must share its
 * location, the zone's alerts must be on, and the profile must not have both of its transitions
 * (arrive and leave) turned off for the zone.
 */
public final class SafeZoneAlertCheck implements Callable<Boolean> {
    public final int kind;
    public final PricePlanDeviceHelper helper;
    public final Device device;
    public final Geofence geofence;

    public SafeZoneAlertCheck(PricePlanDeviceHelper helper, Device device, Geofence geofence, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.device = device;
        this.geofence = geofence;
    }

    @Override
    public Boolean call() {
        if (!helper.deviceHelper.isLocationShared(device)) {
            return false;
        }
        GeofenceConfiguration configuration = geofence.getGeofenceConfiguration();
        // A zone without a configuration alerts everybody (a new zone is enabled with no exceptions).
        if (configuration == null) {
            return true;
        }
        if (!configuration.getEnabled()) {
            return false;
        }
        Map<Long, Set<GeofenceTransition>> exceptions = configuration.getExceptions();
        Set<GeofenceTransition> turnedOff = exceptions != null ? exceptions.get(device.getProfile()) : null;
        return turnedOff == null || turnedOff.size() < GeofenceTransition.values().length;
    }
}
