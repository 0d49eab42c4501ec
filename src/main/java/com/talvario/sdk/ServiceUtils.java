package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvario.sdk.types.NonStartReasons;

import java.util.List;

/**
 * Convenience class for manipulating TelematicsService from users
 */
@SuppressWarnings({"unused"})
public class ServiceUtils {

    /**
     * Requests a configuration fetch, starts a sync and schedules the battery charging worker.
     */
    @SuppressWarnings("WeakerAccess")
    public static void scheduleBackgroundJobs(@NonNull String caller, @NonNull Context context) {
        AppConfiguration.requestConfigFetch(context, true, false);
        Syncher syncher = Syncher.get(context);
        syncher.requestSync(true);
        BatteryChargingWorker.scheduleRecurring(context);
        CLog.i(caller, "scheduleBackgroundJobs");
    }
    // Check and return reasons where trip recording is not started or closed.
    public static List<NonStartReasons> getNonStartReasons(@NonNull Context context) {
        CoreEnv coreEnv = new DefaultCoreEnv(context);
        NonStartManager nonStartManager = NonStartManager.get(coreEnv);
        return nonStartManager.getNonStartReasons();
    }

    // Recording counts as enabled only when there is no reason blocking it, so an empty list means
    // enabled.
    public static boolean isTripRecordingEnabled(@NonNull Context context) {
        List<NonStartReasons> reasons = ServiceUtils.getNonStartReasons(context);
        return reasons.isEmpty();
    }
}
