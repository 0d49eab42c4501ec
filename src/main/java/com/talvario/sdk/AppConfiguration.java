/*
 * Keeps one Configuration per process, built lazily from the two preference stores and the app's
 * version name. Both getters lock the class, so concurrent first calls build it only once. The
 * context-taking getter must run before the no-argument one, which throws otherwise. The three
 * logging switches read Sp.get() on each call rather than the cached Configuration, so a changed
 * preference takes effect at the next call. Fetch requests are handed to ConfigFetcher, and
 * refreshConfig is the one-off case that clears the cache before fetching.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.util.Sp;

/**
 * Entry to the SDK's configuration: the one Configuration of the process, the keys under which
 * the app's components are kept, the defaults of the settings that the servers may change, and
 * the requests for a new configuration from the servers.
 */
public final class AppConfiguration {
    private static final String TAG = "AppConfiguration";

    /** Keys of the app's components in the persisted preferences (with _CLASS and _PACKAGE). */
    public static final String TRIP_RECORDING_SERVICE = "TRIP_RECORDING_SERVICE";
    /**
     * Same string as TRIP_RECORDING_SERVICE, so code using either name reads and writes the same
     * preference key.
     */
    public static final String tripRecordingService = TRIP_RECORDING_SERVICE;
    public static final String anomalyReceiver = "ANOMALY_RECEIVER";
    public static final String pushNotificationOpenActivity = "PUSH_NOTIFICATION_OPEN_ACTIVITY";

    public static final boolean RECORD_BICYCLE_DEFAULT = false;
    public static final String PREF_AWS_REGION_DEFAULT = "us-east-1";
    public static final boolean PREF_ENABLE_KEYSTORE_DEFAULT = true;
    public static final boolean PREF_ALLOW_DEVELOPERS_TO_START_TRIPS_FOR_TESTING_DEFAULT = false;
    public static final boolean PREF_CRASH_DETECTOR_LOG_RESPONSE_BODY_DEFAULT = false;
    public static final boolean PREF_ENABLE_TAG_TELEMATICS_LOGGING_DEFAULT = true;
    public static final boolean PREF_TAG_SEND_KEEPALIVE_DEFAULT = true;
    public static final boolean PREF_TAG_TRIP_UAT_STOP_DEFAULT = false;
    public static final boolean PREF_HASH_BLUETOOTH_DEVICE_NAME_DEFAULT = true;
    public static final boolean PREF_ALLOW_CALL_STATE_MONITORING_DEFAULT = false;
    public static final boolean PREF_ENABLE_BT_AUTO_MODE_DEFAULT = false;
    public static final boolean PREF_IS_DELETE_TRIP_AFTER_UPLOAD_DEFAULT = true;
    public static final boolean PREF_ENABLE_DOCKED_AUTO_MODE_DEFAULT = false;
    public static final boolean PREF_TAG_TRACES_TO_DEVICE_LOGS_DEFAULT = false;
    public static final boolean PREF_TAG_TRACES_TO_TICKS_DEFAULT = false;
    public static final boolean PREF_LOG_FULL_HTTP_REQUEST_RESPONSE_BODY_DEFAULT = false;
    public static final boolean PREF_LOG_FULL_HTTP_REQUEST_HEADERS_DEFAULT = false;
    public static final boolean PREF_IGNORE_LATE_GATT_DISCONNECT_DEFAULT = true;
    public static final boolean PREF_ENABLE_IMPACT_ALERT_DEFAULT = true;
    public static final boolean PREF_USE_FILTERENGINE_IMPACT_DATA_DEFAULT = true;
    public static final boolean PREF_ENABLE_PHONE_ONLY_LIVE_TRACKING_DEFAULT = false;
    public static final boolean PREF_ENABLE_S3_DOWNLOAD_RESULT_DEFAULT = true;
    public static final boolean PREF_STORE_LOCATION_LOCALLY_ENABLED_DEFAULT = true;
    public static final boolean PREF_ENABLE_POST_TAG_LOCATION_DEFAULT = true;
    public static final boolean PREF_ENABLE_AGGRESSIVE_TAG_SCAN_RESTARTS_DEFAULT = false;
    public static final boolean PREF_ENABLE_BT_CONNECTED_DEVICE_LOGGING_NAME_DEFAULT = false;
    public static final boolean PREF_TOGGLE_BLUETOOTH_FORCE_ON_DEFAULT = false;
    public static final boolean PREF_PROXY_UPLOAD_ONLY_DEFAULT = false;
    public static final boolean PREF_ENABLE_BT8_SCAN_ONLY_DEFAULT = false;
    public static final boolean PREF_ENABLE_FAIL_FAST_DEFAULT = false;
    public static final boolean PREF_ENABLE_NETWORK_ENV_LOGGING_DEFAULT = false;
    public static final boolean PREF_PHONE_IMPACT_SERVER_NOTIFICATION_ENABLED_DEFAULT = true;
    public static final boolean PREF_ENABLE_UPLOAD_LOGS_AFTER_PANIC_DEFAULT = true;
    public static final boolean PREF_DRIVE_DETECTOR_USE_NETLOC_OVERRIDE_GOOGLE_PLAY_DEFAULT = false;
    public static final boolean PREF_DRIVE_DETECTOR_TRIP_START_SUPPRESSION_DEFAULT = true;
    public static final boolean PREF_DRIVE_DETECTOR_USE_PHANTOM_DETECTION_DEFAULT = true;
    public static final boolean PREF_DRIVE_DETECTOR_ALLOW_MOCK_PHANTOMS_DEFAULT = false;
    public static final boolean PREF_DRIVE_DETECTOR_SUPPRESS_ON_UNCHANGED_WIFI_DEFAULT = true;
    public static final boolean PREF_DRIVE_DETECTOR_SUPPRESS_ON_WIFI_CONNECTION_DEFAULT = true;

    /**
     * Null until getConfiguration(Context) first runs; after that this class never reassigns it,
     * so every later caller gets the same instance.
     */
    private static Configuration configuration;

    private AppConfiguration() {
    }

    /**
     * The process's configuration, made on the first call from the application context.
     */
    @NonNull
    public static synchronized Configuration getConfiguration(@NonNull Context context) {
        // Only the first call builds the configuration; later calls ignore their context and
        // return the existing instance.
        if (configuration == null) {
            // Uses the application context when there is one, falling back to the given context
            // when getApplicationContext() returns null.
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Keeps the version blank when the package lookup below fails.
            String appVersion = "";
            try {
                appVersion = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                CLog.w(TAG, "no package info: " + e);
            }
            // Runs under the class lock, which is why concurrent first calls cannot build two
            // configurations.
            configuration = new Configuration(Sp.get(app), Sp.getPersisted(app), appVersion);
        }
        return configuration;
    }

    /**
     * The configuration made by getConfiguration(Context); throws before that has run.
     */
    @NonNull
    public static synchronized Configuration getConfiguration() {
        // Code that may run before the SDK is set up should use the context overload, because this
        // one fails instead of building the configuration.
        if (configuration == null) {
            throw new IllegalStateException("getConfiguration(Context) must run first");
        }
        return configuration;
    }

    public static boolean isPhoneTelematicsLoggingEnabled() {
        // Defaults to on when the key is unset, unlike location and Wi-Fi logging, which default
        // to off.
        return Sp.get().getBoolean("enable_phone_telematics_logging", true);
    }

    /**
     * Whether coordinates may appear in the device log; off, they are written as X.
     */
    public static boolean isLocationLoggingEnabled() {
        return Sp.get().getBoolean("enable_location_logging", false);
    }

    public static boolean isWiFiLoggingEnabled() {
        // Off unless the preference has been set to true.
        return Sp.get().getBoolean("enable_wifi_logging", false);
    }

    /**
     * Asks the servers for the configuration: once or recurring, dropping the cached one first
     * when asked to.
     */
    public static void requestConfigFetch(@NonNull Context context, boolean recurring, boolean clearBeforeFetch) {
        // Both flags go to the fetcher unchanged; for example (true, false) asks for recurring
        // fetches and keeps the cached configuration.
        ConfigFetcher.getInstance(context).scheduleFetch(recurring, clearBeforeFetch);
    }

    /**
     * Fetches the configuration again now, whatever is cached.
     */
    public static void refreshConfig(@NonNull Context context) {
        // Passes recurring false and clearBeforeFetch true, so this asks for one fetch and clears
        // the cache first.
        requestConfigFetch(context, false, true);
    }
}
