/*
 * Builds one shared, unchanging set of numeric thresholds, weights, durations and on/off flags
 * from SharedPreferences, giving each Sp helper call a preference key and fallback values.
 * getInstance creates the object on its first call under the class lock and returns that same
 * object to every later caller, so the preferences are read only once. Code in the same package
 * reads most values straight from the package-private final fields. The suppressOnWifiConnection
 * flag is private and is read through its getter.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.util.Sp;

/**
 * All fields are final and are set once in the constructor. Changing a preference after the first
 * getInstance call therefore has no effect on the object that ourInstance already holds.
 */
class DriveDetectorConfig {
    /**
     * Takes every value by position, and neighbouring parameters often share a type (runs of
     * float, int, long and boolean). A value passed in the wrong slot still compiles and lands
     * silently in the wrong field, so keep this parameter list and the argument list in
     * getInstance in the same order.
     */
    public DriveDetectorConfig(final float driveStartThresholdS, final float driveBs, final int minInVehicleCount, final float startMonitorThresholdS, final int startMonitorTimeoutMs, final int startMonitorGpsIntersampleTimeMs, final long startMonitorGpsCheckDurationMs, final float startMonitorGpsSpeedThreshold, final int startMonitorGpsSpeedNonzeroThreshold, final float stopThresholdEnd, final float driveBEnd, final float wStillUp, final float zStill, final float wStillDown, final float wOnFoot, final float wOnBicycle, final float wTilting, final float wUnknown, final float trafficThresholdS, final int trafficRampThreshold, final int trafficGpsIntersampleTimeMs, final long trafficGpsCheckDurationMs, final float trafficGpsSpeedThreshold, final int trafficGpsSpeedNonzeroThreshold, final long recentGpsWindowMs, final long periodicCheckMs, final long assumeStillAfterMs, final long stopIfNoLocationMs, final long inDriveActivityCheckMs, final int stopIfRecentDistanceMeters, final int netlocOverrideDelaySec, final boolean useNetlocOverride, final boolean tripStartSuppression, final float stopIfSpeedLessThan, final float minDistanceFromPhantom, final long minTimeSincePhantom, final boolean usePhantomDetection, final boolean allowMockPhantoms, final boolean suppressOnUnchangedWifi, final boolean suppressOnWifiConnection, final float ignoreWalkSpeed, final float wifiLossDistance) {
        this.driveStartThresholdS = driveStartThresholdS;
        this.driveBs = driveBs;
        this.minInVehicleCount = minInVehicleCount;
        this.startMonitorThresholdS = startMonitorThresholdS;
        this.stopThresholdEnd = stopThresholdEnd;
        this.driveBEnd = driveBEnd;
        this.wStillUp = wStillUp;
        this.zStill = zStill;
        this.wStillDown = wStillDown;
        this.wOnFoot = wOnFoot;
        this.wOnBicycle = wOnBicycle;
        this.wTilting = wTilting;
        this.wUnknown = wUnknown;
        this.trafficThresholdS = trafficThresholdS;
        this.trafficRampThreshold = trafficRampThreshold;
        this.trafficGpsSpeedThreshold = trafficGpsSpeedThreshold;
        this.trafficGpsSpeedNonzeroThreshold = trafficGpsSpeedNonzeroThreshold;
        this.stopIfNoLocationMs = stopIfNoLocationMs;
        this.stopIfRecentDistanceMeters = stopIfRecentDistanceMeters;
        this.stopIfSpeedLessThan = stopIfSpeedLessThan;
        this.usePhantomDetection = usePhantomDetection;
        this.suppressOnUnchangedWifi = suppressOnUnchangedWifi;
        this.suppressOnWifiConnection = suppressOnWifiConnection;

        this.wifiLossDistance = wifiLossDistance;
    }

    /**
     * Synchronized so that two threads calling at the same time cannot both see a null ourInstance
     * and build two objects. The Context is only used on the first call, to reach the preferences;
     * later calls ignore it and return the cached object.
     */
    public static synchronized DriveDetectorConfig getInstance(final Context context) {
        if (ourInstance == null) {
            final SharedPreferences sharedPreferences = Sp.get(context);
            // Each argument pairs a preference key with a typed fallback and a string fallback, in
            // exactly the constructor's parameter order. For example, the first call supplies
            // driveStartThresholdS from key drive_detector_s_thr_s with 60.0f and "60". Integer
            // values go through getPreferenceAsPositiveInteger, and boolean values take their
            // fallback from AppConfiguration constants instead of literals.
            ourInstance = new DriveDetectorConfig(Sp.getPreferenceAsFloat(sharedPreferences, 60.0f, "drive_detector_s_thr_s", "60"), Sp.getPreferenceAsFloat(sharedPreferences, 30.0f, "drive_detector_b_s", "30"), Sp.getPreferenceAsPositiveInteger(sharedPreferences, 1, "drive_detector_c_min_in_vehicle", "1"), Sp.getPreferenceAsFloat(sharedPreferences, 30.0f, "drive_detector_startmonitor_s_thr", "30"), Sp.getPreferenceAsPositiveInteger(sharedPreferences, 120000, "drive_detector_startmonitor_timeout_key", "120000"), Sp.getPreferenceAsPositiveInteger(sharedPreferences, 1000, "drive_detector_startmonitor_gps_intersample_time", "1000"), Sp.getPreferenceAsLong(sharedPreferences, 30000L, "drive_detector_startmonitor_gps_checkdur", "60000"), Sp.getPreferenceAsFloat(sharedPreferences, 3.0f, "drive_detector_startmonitor_gpsspd_spd_thr", "3"), Sp.getPreferenceAsPositiveInteger(sharedPreferences, 3, "drive_detector_startmonitor_gpsspd_nonzero_thr", "3"), Sp.getPreferenceAsFloat(sharedPreferences, 150.0f, "drive_detector_s_thr_e", "150"), Sp.getPreferenceAsFloat(sharedPreferences, 90.0f, "drive_detector_b_e", "90"), Sp.getPreferenceAsFloat(sharedPreferences, 0.5f, "drive_detector_w_still_u", "0.5"), Sp.getPreferenceAsFloat(sharedPreferences, 90.0f, "drive_detector_z_still", "90"), Sp.getPreferenceAsFloat(sharedPreferences, -0.1f, "drive_detector_w_still_d", "-0.1"), Sp.getPreferenceAsFloat(sharedPreferences, 0.8f, "drive_detector_w_on_foot", "0.8"), Sp.getPreferenceAsFloat(sharedPreferences, 0.2f, "drive_detector_w_on_bicycle", "0.2"), Sp.getPreferenceAsFloat(sharedPreferences, 0.1f, "drive_detector_w_tilting", "0.1"), Sp.getPreferenceAsFloat(sharedPreferences, 0.2f, "drive_detector_w_unknown", "0.2"), Sp.getPreferenceAsFloat(sharedPreferences, 50.0f, "drive_detector_trafficmonitor_s_thr", "50"), Sp.getPreferenceAsPositiveInteger(sharedPreferences, 65000, "drive_detector_trafficmonitor_ramp_thr", "25000"), Sp.getPreferenceAsPositiveInteger(sharedPreferences, 2000, "drive_detector_trafficmonitor_gps_intersample_time", "2000"), Sp.getPreferenceAsLong(sharedPreferences, 20000L, "drive_detector_trafficmonitor_gps_checkdur", "20000"), Sp.getPreferenceAsFloat(sharedPreferences, 2.0f, "drive_detector_trafficmonitor_gpsspd_thr", "2"), Sp.getPreferenceAsPositiveInteger(sharedPreferences, 3, "drive_detector_trafficmonitor_gpsspd_nonzero_thr", "3"), Sp.getPreferenceAsLong(sharedPreferences, 300000L, "drive_detector_recent_gps_window_ms", "300000"), Sp.getPreferenceAsLong(sharedPreferences, 300000L, "drive_detector_periodic_check_ms", "300000"), Sp.getPreferenceAsLong(sharedPreferences, 299000L, "drive_detector_assume_still_after_ms", "299000"), Sp.getPreferenceAsLong(sharedPreferences, 300000L, "drive_detector_stop_if_no_location_ms_key", "300000"), Sp.getPreferenceAsLong(sharedPreferences, 180000L, "drive_detector_in_drive_activity_check_ms_key", "180000"), Sp.getPreferenceAsPositiveInteger(sharedPreferences, 50, "drive_detector_stop_if_recent_distance_less_than_x_meters", "50"), Sp.getPreferenceAsPositiveInteger(sharedPreferences, 120, "netloc_override_delay_sec", "120"), Sp.getBooleanPreference(sharedPreferences, "use_netloc_override", AppConfiguration.PREF_DRIVE_DETECTOR_USE_NETLOC_OVERRIDE_GOOGLE_PLAY_DEFAULT), Sp.getBooleanPreference(sharedPreferences, "distance_wifi_trip_start_suppression", AppConfiguration.PREF_DRIVE_DETECTOR_TRIP_START_SUPPRESSION_DEFAULT), Sp.getPreferenceAsFloat(sharedPreferences, 1.0f, "drive_detector_stop_if_speed_less_than", "1"), Sp.getPreferenceAsFloat(sharedPreferences, 100.0f, "drive_detector_min_distance_from_phantom", "100"), Sp.getPreferenceAsLong(sharedPreferences, 1800000L, "drive_detector_min_time_since_phantom", "1800000"), Sp.getBooleanPreference(sharedPreferences, "drive_detector_use_phantom_detection", AppConfiguration.PREF_DRIVE_DETECTOR_USE_PHANTOM_DETECTION_DEFAULT), Sp.getBooleanPreference(sharedPreferences, "drive_detector_allow_mock_phantoms", AppConfiguration.PREF_DRIVE_DETECTOR_ALLOW_MOCK_PHANTOMS_DEFAULT), Sp.getBooleanPreference(sharedPreferences, "drive_detector_suppress_on_unchanged_wifi", AppConfiguration.PREF_DRIVE_DETECTOR_SUPPRESS_ON_UNCHANGED_WIFI_DEFAULT), Sp.getBooleanPreference(sharedPreferences, "drive_detector_suppress_on_wifi_connection", AppConfiguration.PREF_DRIVE_DETECTOR_SUPPRESS_ON_WIFI_CONNECTION_DEFAULT), Sp.getPreferenceAsFloat(sharedPreferences, 11.0f, "drive_detector_ignore_walk_speed", "11"), Sp.getPreferenceAsFloat(sharedPreferences, 250.0f, "drive_detector_wifi_loss_distance", "250"));
        }
        return ourInstance;
    }

    /**
     * The only accessor in the class, because this is the only field that is private.
     */
    public boolean isSuppressOnWifiConnection() {
        return suppressOnWifiConnection;
    }

    /**
     * Set lazily by getInstance and never cleared in this class, so once it is set the same
     * instance is used from then on.
     */
    private static DriveDetectorConfig ourInstance = null;

    /**
     * Package-private and final, so same-package code reads these fields directly without getters
     * and cannot reassign them.
     */
    final float driveBs;
    final float driveStartThresholdS;
    final int minInVehicleCount;
    final float startMonitorThresholdS;
    final float stopThresholdEnd;
    final float driveBEnd;
    /**
     * The w-prefixed values and zStill are plain floats here; this class does not interpret them.
     * wStillDown is the only one with a negative default (-0.1).
     */
    final float wStillUp;
    final float zStill;
    final float wStillDown;
    final float wOnFoot;
    final float wOnBicycle;
    final float wTilting;
    final float wUnknown;
    final float trafficThresholdS;
    final int trafficRampThreshold;
    final float trafficGpsSpeedThreshold;
    final int trafficGpsSpeedNonzeroThreshold;
    final long stopIfNoLocationMs;
    /**
     * Declared float although the constructor receives an int; the int widens when assigned, so 50
     * is stored as 50.0f.
     */
    final float stopIfRecentDistanceMeters;
    final float stopIfSpeedLessThan;

    final boolean usePhantomDetection;
    final boolean suppressOnUnchangedWifi;
    private final boolean suppressOnWifiConnection;

    final float wifiLossDistance;
}
