package com.talvario.sdk.tuple;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.types.AppImportance;
import com.talvario.sdk.types.Device;

/**
 * A tuple to contain a snapshot of the SDK configuration and device state.
 */
public class SdkConfigTuple extends Tuple {
    
    /** Google Play Services version installed on the device. */
    public final Integer googlePlayServicesVersion;
    
    /** Google Play Services availability status. */
    public final String googlePlayStatus;
    
    /** Huawei Mobile Services version installed on the device. */
    public final Integer huaweiMobileServicesVersion;
    
    /** HMS availability status. */
    public final String huaweiMobileServicesStatus;
    
    /**
     * Is the app running in the foreground by preference?
     */
    final boolean fgPref;

    /**
     * The process importance.
     */
    final AppImportance appImportance;
    
    /**
     * Is the app running in the foreground?
     */
    final boolean inFg;

    /**
     * Time of receipt of User Activity.
     */
    final long uaReceivedTs;

    /**
     * Last received location timestamp.
     */
    final long locReceivedTs;

    /**
     * Is the service running?
     */
    final boolean svcRunning;
    
    /**
     * Are we sitting still?
     */
    final boolean deviceStill;

    /**
     * Listed without a doc comment, but it is recorded and printed like the other device-state
     * flags.
     */
    final boolean phoneLowBattery;

    /**
     * Whether the app is ignoring battery optimizations, if known.
     */
    @Nullable
    final Boolean ignBatteryOpt;

    /**
     * Doze (idle) state of the device, if known.
     */
    @Nullable
    final Boolean doze;

    /**
     * Standby bucket for the app.
     */
    @Nullable
    final String appStandbyBucket;

    /**
     * Inactive state of the app, if known.
     */
    @Nullable
    final Boolean appInactive;

    /**
     * Background restriction on the app, if known.
     */
    @Nullable
    final Boolean bgRestricted;

    /**
     * True if power save mode is enabled.
     */
    final boolean powerSave;

    /**
     * Network location permission state.
     */
    final Device.LocationPermissionState netloc;

    /**
     * GPS location permission state.
     */
    final Device.LocationPermissionState gps;

    /**
     * Is ACTIVITY_RECOGNITION (activity recognition) permission enabled?
     */
    final boolean activityRecognitionPermission;

    /**
     * The nullable Boolean fields distinguish unknown (null) from a known true or false.
     */
    @Nullable
    final Boolean autoRevokeWhitelisted;

    @Nullable
    final Boolean geminiEnablePersonalTimeVideoOutward;

    @Nullable
    final Boolean geminiEnableRiderIncidentAutorespond;

    @Nullable
    final Boolean geminiEnableNotificationForIncidents;

    @Nullable
    final Boolean geminiEnablePersonalTimeVideoInward;

    /**
     * Parameters are positional with many adjacent booleans and Booleans of the same type, so
     * swapping two neighbours compiles silently; keep call sites in this order.
     */
    public SdkConfigTuple(Integer googlePlayServicesVersion, String googlePlayStatus, Integer huaweiMobileServicesVersion, String huaweiMobileServicesStatus, boolean fgPref, AppImportance appImportance, boolean inFg,
                   long uaReceivedTs, long locReceivedTs, boolean svcRunning, boolean deviceStill, boolean phoneLowBattery,
                   Boolean ignBatteryOpt,
                   Boolean doze,
                   @Nullable String appStandbyBucket,
                   @Nullable Boolean isAppInactive,
                   @Nullable Boolean isBackgroundRestricted,
                   boolean powerSave, Device.LocationPermissionState netloc, Device.LocationPermissionState gps, boolean activityRecognitionPermission,
        Boolean autoRevokeWhitelisted,
        Boolean geminiEnablePersonalTimeVideoOutward,
        Boolean geminiEnableRiderIncidentAutorespond,
        Boolean geminiEnableNotificationForIncidents,
        Boolean geminiEnablePersonalTimeVideoInward) {
        this.googlePlayServicesVersion = googlePlayServicesVersion;
        this.googlePlayStatus = googlePlayStatus;
        this.huaweiMobileServicesVersion = huaweiMobileServicesVersion;
        this.huaweiMobileServicesStatus = huaweiMobileServicesStatus;
        this.fgPref = fgPref;
        this.appImportance = appImportance;
        this.inFg = inFg;
        this.uaReceivedTs = uaReceivedTs;
        this.locReceivedTs = locReceivedTs;
        this.svcRunning = svcRunning;
        this.deviceStill = deviceStill;
        this.phoneLowBattery = phoneLowBattery;
        this.ignBatteryOpt = ignBatteryOpt;
        this.doze = doze;
        this.appStandbyBucket = appStandbyBucket;
        // Constructor parameter names differ from the field names for these two values.
        this.appInactive = isAppInactive;
        this.bgRestricted = isBackgroundRestricted;
        this.powerSave = powerSave;
        this.netloc = netloc;
        this.gps = gps;
        this.activityRecognitionPermission = activityRecognitionPermission;
        this.autoRevokeWhitelisted = autoRevokeWhitelisted;
        this.geminiEnablePersonalTimeVideoOutward = geminiEnablePersonalTimeVideoOutward;
        this.geminiEnableRiderIncidentAutorespond = geminiEnableRiderIncidentAutorespond;
        this.geminiEnableNotificationForIncidents = geminiEnableNotificationForIncidents;
        this.geminiEnablePersonalTimeVideoInward = geminiEnablePersonalTimeVideoInward;
    }

    @Override
    @NonNull
    public String toString() {
        // geminiEnablePersonalTimeVideoInward is stored but left out of this string, so it never
        // shows in logs.
        return "[" +
                "googlePlayServicesVersion=" + googlePlayServicesVersion +
                ", googlePlayStatus='" + googlePlayStatus + '\'' +
                ", huaweiMobileServicesVersion=" + huaweiMobileServicesVersion +
                ", huaweiMobileServicesStatus='" + huaweiMobileServicesStatus + '\'' +
                ", fgPref=" + fgPref +
                ", appImportance=" + appImportance +
                ", inFg=" + inFg +
                ", uaReceivedTs=" + uaReceivedTs +
                ", locReceivedTs=" + locReceivedTs +
                ", svcRunning=" + svcRunning +
                ", deviceStill=" + deviceStill +
                ", phoneLowBattery=" + phoneLowBattery +
                ", ignBatteryOpt=" + ignBatteryOpt +
                ", doze=" + doze +
                ", appStandbyBucket='" + appStandbyBucket + '\'' +
                ", appInactive=" + appInactive +
                ", bgRestricted=" + bgRestricted +
                ", powerSave=" + powerSave +
                ", netloc=" + netloc +
                ", gps=" + gps +
                ", activityRecognitionPermission=" + activityRecognitionPermission +
                ", autoRevokeWhitelisted=" + autoRevokeWhitelisted +
                ", geminiEnablePersonalTimeVideoOutward=" + geminiEnablePersonalTimeVideoOutward +
                ", geminiEnableRiderIncidentAutorespond=" + geminiEnableRiderIncidentAutorespond +
                ", geminiEnableNotificationForIncidents=" + geminiEnableNotificationForIncidents +
                ']';
    }
}
