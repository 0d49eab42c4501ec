// Stand-in for Huawei's activity identification service (not served by the registry): without
// Huawei Mobile Services every request fails.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class ActivityIdentificationService {
    /**
     * The context is ignored, and unlike the real service, no method here registers or removes any
     * updates.
     */
    ActivityIdentificationService(Context context) {
    }

    public Task<Void> createActivityIdentificationUpdates(long detectionIntervalMillis, PendingIntent pendingIntent) {
        return HmsUnavailable.task("createActivityIdentificationUpdates");
    }

    public Task<Void> deleteActivityIdentificationUpdates(PendingIntent pendingIntent) {
        return HmsUnavailable.task("deleteActivityIdentificationUpdates");
    }

    public Task<Void> createActivityConversionUpdates(ActivityConversionRequest request, PendingIntent pendingIntent) {
        return HmsUnavailable.task("createActivityConversionUpdates");
    }

    public Task<Void> deleteActivityConversionUpdates(PendingIntent pendingIntent) {
        return HmsUnavailable.task("deleteActivityConversionUpdates");
    }
}
