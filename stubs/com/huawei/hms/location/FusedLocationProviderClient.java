// Stand-in for Huawei's fused location client (not served by the registry): without Huawei
// Mobile Services every request fails.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        return HmsUnavailable.task("getLastLocation");
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        return HmsUnavailable.task("requestLocationUpdates");
    }

    public Task<Void> removeLocationUpdates(PendingIntent callbackIntent) {
        return HmsUnavailable.task("removeLocationUpdates");
    }
}
