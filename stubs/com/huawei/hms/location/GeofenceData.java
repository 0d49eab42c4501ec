// Stand-in for Huawei's geofence event (not served by the registry), read from the intent the
// location kit sends: an error code, or the conversion, the location and the fences' ids.
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds a geofence event from intent extras. It gives null unless a conversion or error code is
 * present, and turns each id string into a Geofence holding only that id. Missing ints read as 0,
 * so failure means a nonzero error code.
 */
public class GeofenceData {
    public static final String EXTRA_ERROR_CODE = "com.huawei.hms.location.EXTRA_GEOFENCE_ERROR_CODE";
    public static final String EXTRA_CONVERSION = "com.huawei.hms.location.EXTRA_GEOFENCE_CONVERSION";
    public static final String EXTRA_LOCATION = "com.huawei.hms.location.EXTRA_GEOFENCE_LOCATION";
    public static final String EXTRA_IDS = "com.huawei.hms.location.EXTRA_GEOFENCE_IDS";

    private final int errorCode;
    private final int conversion;
    private final Location convertingLocation;
    private final List<Geofence> convertingGeofences;

    private GeofenceData(int errorCode, int conversion, Location convertingLocation, List<Geofence> convertingGeofences) {
        this.errorCode = errorCode;
        this.conversion = conversion;
        this.convertingLocation = convertingLocation;
        this.convertingGeofences = convertingGeofences;
    }

    public static GeofenceData getDataFromIntent(Intent intent) {
        if (intent == null || !(intent.hasExtra(EXTRA_CONVERSION) || intent.hasExtra(EXTRA_ERROR_CODE))) {
            return null;
        }
        List<Geofence> fences = new ArrayList<>();
        String[] ids = intent.getStringArrayExtra(EXTRA_IDS);
        if (ids != null) {
            for (String id : ids) {
                fences.add(new Geofence.Builder().setUniqueId(id).build());
            }
        }
        return new GeofenceData(intent.getIntExtra(EXTRA_ERROR_CODE, 0), intent.getIntExtra(EXTRA_CONVERSION, 0),
                intent.getParcelableExtra(EXTRA_LOCATION), fences);
    }

    public boolean isFailure() {
        return errorCode != 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getConversion() {
        return conversion;
    }

    public Location getConvertingLocation() {
        return convertingLocation;
    }

    public List<Geofence> getConvertingGeofenceList() {
        return convertingGeofences;
    }
}
