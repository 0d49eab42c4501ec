/*
 * Builds one SdkConfigTuple snapshot of the app's runtime state, and logState writes it to CLog
 * under a tag the caller chooses. Each snapshot reads service versions and statuses from
 * CmsProvider, importance and power state from BatteryOptimizationUtils, and permissions from
 * PermissionUtils. Trip timestamps and four optional flags come from the shared preferences, with
 * more values from BatteryMonitor and StillnessDetector. getInstance builds one shared collector
 * from the environment's context, while the public constructor accepts other collaborators.
 */
package com.talvario.sdk;

import android.os.Build;

import androidx.annotation.NonNull;

import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.tuple.SdkConfigTuple;
import com.talvario.sdk.types.AppImportance;
import com.talvario.sdk.types.Device;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.PermissionUtils;

import java.util.Objects;

class DeviceStateCollector {

    private final CoreEnv env;
    private final BatteryMonitor batteryMonitor;
    private final StillnessDetector stillnessDetector;
    private final CmsProvider cmsProvider;

    private static DeviceStateCollector instance = null;

    public static synchronized DeviceStateCollector getInstance(CoreEnv env) {
        if (instance == null)
            instance = new DeviceStateCollector(env, BatteryMonitor.get(env.getContext()), StillnessDetector.get(env.getContext()), new CmsProvider(env.getContext()));
        return instance;
    }

    /**
     * Returns 0 when BG_TRIP_UA_RECEIVED_MILLIS was never stored; the location variant below
     * behaves the same.
     */
    private long getLastTripUaMillis() {
        return env.getSp().getLong("BG_TRIP_UA_RECEIVED_MILLIS",0);
    }

    private long getLastTripLocationMillis() {
        return env.getSp().getLong("BG_TRIP_LOCATION_RECEIVED_MILLIS",0);
    }

    public void logState(@NonNull String tag) {
        CLog.initialize(env.getContext());
        CLog.i(tag, collectDeviceState().toString());
    }

    public DeviceStateCollector(@NonNull CoreEnv env, @NonNull BatteryMonitor batteryMonitor, @NonNull StillnessDetector stillnessDetector, @NonNull CmsProvider cmsProvider) {
        this.env = env;
        this.batteryMonitor = batteryMonitor;
        this.stillnessDetector = stillnessDetector;
        this.cmsProvider = cmsProvider;
    }

    /**
     * Arguments are positional and must stay in the order of SdkConfigTuple's constructor.
     */
    public SdkConfigTuple collectDeviceState() {
        final AppImportance importance = BatteryOptimizationUtils.getAppImportance();
        // Both FOREGROUND and FOREGROUND_SERVICE importance count as foreground here.
        final boolean isForegroundService = importance == AppImportance.FOREGROUND_SERVICE || importance == AppImportance.FOREGROUND;
        // Several values are normalised inline. updateBatteryOk(false) is negated. The standby
        // bucket becomes its string, or stays null rather than "null". A location provider that is
        // switched off reports SYSTEM_DISABLED instead of its permission state. The auto-revoke
        // whitelist value is null below Android R. Each of the four preference flags is null when
        // its key is absent, so a stored false and a never-set flag stay distinct.
        return new SdkConfigTuple(
                cmsProvider.getGmsVersionCode(),
                cmsProvider.getGmsStatus(),
                cmsProvider.getHmsVersionCode(),
                cmsProvider.getHmsStatus(),
                env.getConfiguration().isUserPreferenceServiceForeground(),
                importance,
                isForegroundService,
                getLastTripUaMillis(),
                getLastTripLocationMillis(),
                CmtService.isRunning(),
                stillnessDetector.isStill(),
                !batteryMonitor.updateBatteryOk(false),
                BatteryOptimizationUtils.getIsIgnoringBatteryOptimizations(env.getContext()),
                BatteryOptimizationUtils.isInDozeMode(env.getContext()),
                Objects.toString(BatteryOptimizationUtils.getAppStandbyBucket(env.getContext()), null),
                BatteryOptimizationUtils.isAppInactive(env.getContext()),
                BatteryOptimizationUtils.isBackgroundRestricted(env.getContext()),
                BatteryOptimizationUtils.isInPowerSave(env.getContext()),
                PermissionUtils.isNetLocEnabled(env.getContext()) ? PermissionUtils.getNetLocPermissionState(env.getContext()) : Device.LocationPermissionState.SYSTEM_DISABLED,
                PermissionUtils.isGpsEnabled(env.getContext()) ? PermissionUtils.getGpsPermissionState(env.getContext()) : Device.LocationPermissionState.SYSTEM_DISABLED,
                PermissionUtils.hasUserActivityPermissions(env.getContext()),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? env.getContext().getPackageManager().isAutoRevokeWhitelisted() : null,
                env.getSp().contains("GEMINI_ENABLE_PERSONAL_TIME_VIDEO_OUTWARD") ? env.getSp().getBoolean("GEMINI_ENABLE_PERSONAL_TIME_VIDEO_OUTWARD",false) : null,
                env.getSp().contains("GEMINI_ENABLE_RIDER_INCIDENT_AUTORESPOND") ? env.getSp().getBoolean("GEMINI_ENABLE_RIDER_INCIDENT_AUTORESPOND",false) : null,
                env.getSp().contains("GEMINI_ENABLE_NOTIFICATION_FOR_INCIDENTS") ? env.getSp().getBoolean("GEMINI_ENABLE_NOTIFICATION_FOR_INCIDENTS",false) : null,
                env.getSp().contains("GEMINI_ENABLE_PERSONAL_TIME_VIDEO_INWARD") ? env.getSp().getBoolean("GEMINI_ENABLE_PERSONAL_TIME_VIDEO_INWARD",false) : null);
    }
}
