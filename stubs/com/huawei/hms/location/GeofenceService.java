// Stand-in for Huawei's geofence service (not served by the registry): without Huawei Mobile
// Services every request fails.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class GeofenceService {
    GeofenceService(Context context) {
    }

    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        return HmsUnavailable.task("createGeofenceList");
    }

    public Task<Void> deleteGeofenceList(PendingIntent pendingIntent) {
        return HmsUnavailable.task("deleteGeofenceList");
    }
}
