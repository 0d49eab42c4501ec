/*
 * Reads the SDK's tunable settings from two SharedPreferences stores and turns each into a typed
 * value with a built-in fallback. One shared instance is created lazily by get(Context) and then
 * handed out by get(), so get(Context) must run once before get() is used. Most getters are
 * one-line reads through Sp or SharedPreferences. A few add logic: raising tick frequencies to a
 * 30-second floor, converting seconds to milliseconds, falling back to a default enum constant on
 * unknown names, and composing storage and queue names from the region and token settings. The
 * second store is read only by getComponentName.
 */
package com.talvario.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.talvario.sdk.clog.LogFormat;
import com.talvario.sdk.internal.types.CrashDetectorAppNotificationPolicy;
import com.talvario.sdk.internal.types.CrashDetectorSimultaneousCrashesPolicy;
import com.talvario.sdk.util.Sp;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class InternalConfiguration {

    /**
     * Shared instance, set once by get(Context) under the class lock and never reset or replaced
     * afterwards.
     */
    private static InternalConfiguration instance;
    /**
     * Store that backs every tunable setting here except component names.
     */
    private final SharedPreferences preferences;
    /**
     * Store read only by getComponentName, holding a class name and a package name for each
     * component key.
     */
    private final SharedPreferences persistedPreferences;

    /**
     * Builds the singleton on the first call. Later calls return it unchanged and ignore their
     * context, so whichever context arrives first supplies both stores. Because the method is
     * synchronized, threads racing on the first call still end up sharing one instance.
     */
    public static synchronized InternalConfiguration get(@NonNull Context context) {
        if (instance == null) {
            instance = new InternalConfiguration(Sp.get(context), Sp.getPersisted(context));
        }
        return instance;
    }

    public ComponentName getComponentName(String componentName) {
        // Both halves are looked up by adding a suffix to the component key, so a key of X reads
        // X_CLASS and X_PACKAGE. A ComponentName is built only when both values are present.
        String className = persistedPreferences.getString(componentName + "_CLASS", null);
        String packageName = persistedPreferences.getString(componentName + "_PACKAGE", null);
        if (className != null && packageName != null) {
            return new ComponentName(packageName, className);
        }
        // A missing entry is logged as an error only for the trip recording service key; any other
        // key returns null without logging.
        if (AppConfiguration.tripRecordingService.equals(componentName)) {
            CLog.e("InternalConfiguration", "getComponentName " + componentName + " returning null. " + packageName + "/" + className);
        }
        return null;
    }

    /**
     * Needs no context, but requires that get(Context) has already created the instance. Otherwise
     * it throws instead of returning null.
     */
    public static synchronized InternalConfiguration get() {
        if (instance == null) {
            throw new IllegalArgumentException("Must use get(Context) at least once before using this method.");
        }
        return instance;
    }

    public int getAudioStateLoggingLevel() {
        // Default level is 1.
        return Sp.getPreferenceAsInteger(preferences, 1, "audio_state_logging_level",
                String.valueOf(1));
    }

    /**
     * Public, so an instance can be built over any pair of stores; doing so does not set or
     * replace the shared singleton.
     */
    public InternalConfiguration(@NonNull SharedPreferences preferences,
                                 @NonNull SharedPreferences persistedPreferences) {
        this.preferences = preferences;
        this.persistedPreferences = persistedPreferences;
    }

    /**
     * returns true if periodic automatic location posts are enabled
     */
    public boolean areAutomaticLocationUpdatesEnabled() {
        // The period defaults to -1, so updates count as off unless a positive period is stored. A
        // stored 0 also reads as disabled.
        return getAutomaticLocationPostDelayPeriod() > 0;
    }

    public int getBtScanBgServiceMaxApiLevel() {
        // Default is 23.
        return Sp.getPreferenceAsPositiveInteger(preferences, 23, "bt_scan_bg_service_max_api_level",
                String.valueOf(23));
    }

    public long getPushDriveStartTickFrequencyMs() {
        long x = Sp.getPreferenceAsLong(preferences, 30L, "push_drive_start_tick_frequency_seconds",
                String.valueOf(30));
        // enforce a minimum of 30 seconds
        if (x > 0 && x < 30) {
            x = 30;
        }
        // Stored in seconds and returned in milliseconds after the clamp. A stored 10 is raised to
        // 30 and returns 30000, and 45 returns 45000. A value of 0 or below skips the clamp and
        // comes back as 0 or a negative result.
        return 1000L * x;
    }

    public long getDriveDetectorStartMonitorGpsCheckDuration() {
        // Default is 60000.
        return Sp.getPreferenceAsLong(preferences, 60000L,
                "drive_detector_startmonitor_gps_checkdur", String.valueOf(60000));
    }

    public long getMaxDelayBetweenFailedTagConnectionsMs() {
        // Default is 10000 ms.
        return Sp.getPreferenceAsLong(preferences, 10L * 1000L, "max_delay_between_failed_tag_connections_ms",
                String.valueOf(10L * 1000));
    }

    public long getMaxSecondsNetworkCanBeBlocked() {
        // Default is 120 seconds.
        return Sp.getPreferenceAsLong(preferences, 120L, "max_seconds_network_can_be_blocked",
                String.valueOf(120L));
    }

    public long getMemoryUsageLogIntervalMs() {
        long val = Sp.getPreferenceAsLong(preferences, 0L, "memory_usage_log_interval_sec",
                String.valueOf(0L));
        // Negative seconds are treated as 0, so the result is never negative. The default 0
        // returns 0, and a stored 15 returns 15000.
        if (val < 0) {
            val = 0;
        }
        return val * 1000;
    }

    /**
     * returns -1 if automatic location uploads are disabled
     */
    public long getAutomaticLocationPostDelayPeriod() {
        // Stored and returned in milliseconds. The -1 fallback is what
        // areAutomaticLocationUpdatesEnabled treats as off.
        return Sp.getPreferenceAsLong(preferences, -1L, "automatic_location_post_period_ms",
                String.valueOf(-1L));
    }

    public String getAwsRegion() {
        // The fallback comes from AppConfiguration. Null can only come back when no value is
        // stored and that default is null; in that case a warning is logged and null is passed on
        // to the caller.
        String val = preferences.getString("aws_region", AppConfiguration.PREF_AWS_REGION_DEFAULT);
        if (val == null) {
            CLog.w("InternalConfiguration", "Attempt to retrieve AWS region before shared preference was set.");
        }
        return val;
    }

    public String getAwsToken() {
        // Falls back to "prod" when unset. The token is spliced into both the queue name and the
        // uploads bucket name.
        return preferences.getString("aws_token", "prod");
    }

    public CrashDetectorAppNotificationPolicy getCrashDetectorClientNotificationPolicy() {
        try {
            // Stored as an enum constant name. valueOf needs an exact, case-sensitive match, and
            // an unknown name falls back to backend_verified_only through the catch.
            return CrashDetectorAppNotificationPolicy
                    .valueOf(preferences.getString("crash_detector_app_notification_policy",
                            CrashDetectorAppNotificationPolicy.backend_verified_only.name()));
        } catch (IllegalArgumentException e) {
            return CrashDetectorAppNotificationPolicy.backend_verified_only;
        }
    }

    /**
     * Controls what the crash detector does if it detects a phone impact while in tag mode.
     * <p>
     * Defaults to suppressing phone impact events in this case.
     */
    @NonNull
    public CrashDetectorSimultaneousCrashesPolicy getCrashDetectorSimultaneousCrashesPolicy() {
        try {
            // Uses the same exact-name parsing as the notification policy; an unrecognized stored
            // value resolves to suppress_phone_impacts, matching the documented default.
            return CrashDetectorSimultaneousCrashesPolicy
                    .valueOf(preferences.getString("phone_impact_behavior_in_tag_mode",
                            CrashDetectorSimultaneousCrashesPolicy.suppress_phone_impacts.name()));
        } catch (IllegalArgumentException e) {
            return CrashDetectorSimultaneousCrashesPolicy.suppress_phone_impacts;
        }
    }

    public long getGeminiDriveStatePollPeriodMs() {
        // Default is 5000 ms, a poll every five seconds.
        return Sp.getPreferenceAsLong(preferences, 1000L * 5, "drive_state_poll_period_ms",
                String.valueOf(1000L * 5));
    }

    public int getGpsFailureCoveragePct() {
        // Default is 50.
        return Sp.getPreferenceAsPositiveInteger(preferences, 50, "gps_failure_coverage_pct",
                String.valueOf(50));
    }

    public int getGpsFailureMinTripDurationSec() {
        // Default is 240 seconds, four minutes.
        return Sp.getPreferenceAsPositiveInteger(preferences, 60 * 4, "gps_failure_min_trip_duration_sec",
                String.valueOf(60 * 4));
    }

    public long getImpactAlertLifespan() {
        // Fixed at 300000 ms (five minutes) and not read from preferences, so changing it requires
        // a code change.
        return 1000 * 60 * 5;
    }

    public int getImpactTimerExtensionSeconds() {
        // Default is 120 seconds.
        return Sp.getPreferenceAsPositiveInteger(preferences, 120, "impact_timer_extension_seconds",
                String.valueOf(120));
    }

    public long getMaxAppForegroundElapsed() {
        // Default is 86400000 ms, one day.
        return Sp.getPreferenceAsLong(preferences, 24L * 3600 * 1000,
                "max_app_foreground_elapsed", String.valueOf(24L * 3600 * 1000));
    }

    public long getMaxForceTickUploadAge() {
        // Default is 259200000 ms, three days.
        return Sp.getPreferenceAsLong(preferences, 3L * 24 * 3600 * 1000,
                "json_stream_max_age_force_upload", String.valueOf(3L * 24 * 3600 * 1000));
    }

    public int getMaxRetainedDeviceEvents() {
        // Default is 1000 events.
        return Sp.getPreferenceAsInteger(preferences, 1000, "max_retained_device_events",
                String.valueOf(1000));
    }

    public long getMaxTickUploadFileSize() {
        // Default is 64 * 1024 = 65536.
        return Sp.getPreferenceAsLong(preferences, 64L * 1024, "json_stream_max_file_size",
                String.valueOf(64L * 1024));
    }

    public String getNotificationQueueName() {
        // Composes the queue address from getAwsRegion and getAwsToken on every call, so a changed
        // region or token takes effect on the next call.
        return "https://sqs." + getAwsRegion() + ".amazonaws.com/AWS_ACCOUNT_ID/in-" + getAwsToken() + "-mobile-uploads";
    }

    public long getPanicAlertDurationMs() {
        // Default is 300000 ms. The product 1000 * 60 * 5 is computed as an int and widened, well
        // inside int range.
        return Sp.getPreferenceAsLong(preferences, 1000 * 60 * 5, "panic_button_alarm_period",
                String.valueOf(1000 * 60 * 5));
    }

    public int getPhoneImpactBufferHistorySeconds() {
        // The numeric fallback is parsed from the same "35" text passed as the string fallback, so
        // the two fallbacks stay identical.
        return Sp.getPreferenceAsPositiveInteger(preferences, Integer.parseInt("35"),
                "phone_impact_buffer_history_seconds", "35");
    }

    public LogFormat getRequestedDeviceLogFormat() {
        // Falls back to "raw", which upper-cases to the RAW constant.
        String logType = preferences.getString("device_log_format", "raw");
        try {
            // Upper-casing with Locale.US keeps the mapping independent of the device language, so
            // stored lower-case names still match the enum constants. Any failure, including an
            // unknown name, logs an error and falls back to RAW.
            return LogFormat.valueOf(logType.toUpperCase(Locale.US));
        } catch (Exception e) {
            CLog.e("InternalConfiguration", "Failed to parse device_log_format");
            return LogFormat.RAW;
        }
    }

    public String getS3endpoint() {
        // us-east-1 gets the S3 host with no region part. Every other region is inserted after an
        // "s3-" prefix, so eu-west-1 yields a host beginning with s3-eu-west-1.
        if ("us-east-1".equals(getAwsRegion())) {
            return "s3.amazonaws.com";
        }
        return "s3-" + getAwsRegion() + ".amazonaws.com";
    }

    public long getSafetyManagerDelayBtCabinImageFetchSeconds() {
        // Default is 0 seconds.
        return Sp.getPreferenceAsLong(preferences, 0L,
                "safety_manager_delay_bt_cabin_image_fetch_seconds", String.valueOf(0L));
    }

    public int getSafetyManagerOTAChunkSizeInBytes() {
        // Default is 131072 bytes (128 * 1024).
        return Sp.getPreferenceAsInteger(preferences, 128 * 1024,
                "safety_manager_ota_chunk_size_in_bytes", String.valueOf(128 * 1024));
    }

    public String getSafetyManagerSSHCommand() {
        // Returns null when unset, so callers must handle a missing command.
        return preferences.getString("safety_manager_ssh_command", null);
    }

    public String getSafetyManagerSSHPrivateKey() {
        // Falls back to an empty string rather than null when unset.
        return preferences.getString("nolog_safety_manager_ssh_private_key", "");
    }

    public long getSafetyManagerVideoNoDataDelaySeconds() {
        // Despite the name, the result is in milliseconds: the stored seconds times 1000, so the
        // default 1 returns 1000.
        return 1000 * Sp.getPreferenceAsLong(preferences, 1L,
                "safety_manager_tag_wifi_get_video_no_data_delay_seconds", String.valueOf(1L));
    }

    public long getSafetyManagerVideoTimeoutMs() {
        // Stored in seconds and returned in milliseconds; the default 5 gives 5000.
        return 1000 * Sp.getPreferenceAsLong(preferences, 5L, "safety_manager_tag_wifi_get_video_timeout_seconds",
                String.valueOf(5L));
    }

    public String getSafetyManagerWiFiCabinImagePath() {
        return preferences.getString("safety_manager_tag_wifi_get_cabin_image_path", "cabin-image");
    }

    public String getSafetyManagerWiFiSsid() {
        return preferences.getString("safety_manager_tag_wifi_ssid", "bluebell");
    }

    public long getTagActivationScanningTimeoutSec() {
        // Default is 8, returned in seconds rather than milliseconds.
        return Sp.getPreferenceAsLong(preferences, 8L, "tag_activation_scanning_timeout_seconds",
                String.valueOf(8L));
    }

    public int getTagBlacklistTimeGeneralFailureSeconds() {
        return Sp.getPreferenceAsPositiveInteger(preferences, 0,
                "tag_black_list_time_for_general_failure_seconds", String.valueOf(60));
    }

    public int getTagBlacklistTimeServerRejectionSeconds() {
        return Sp.getPreferenceAsPositiveInteger(preferences, 0,
                "tag_black_list_time_for_server_rejection_seconds", String.valueOf(5 * 60));
    }

    /**
     * @return the time to wait before forming a connection with the tag if there is
     * no location or the battery is low.
     */
    public long getTagConnectionDelayLowBatteryOrNoLocation() {
        // This delay and the three below all fall back to 0 ms when nothing is stored.
        return Sp.getPreferenceAsLong(preferences, 0L, "tag_conn_delay_no_location_or_low_battery_millis", "0");
    }

    /**
     * @return the time to wait before forming a connection with the tag if the driver is not on policy.
     */
    public long getTagConnectionDelayNotOnPolicy() {
        return Sp.getPreferenceAsLong(preferences, 0L, "tag_conn_delay_not_on_policy_millis", "0");
    }

    /**
     * @return the time to wait before forming a connection with the tag if the driver is the primary driver.
     */
    public long getTagConnectionDelayPrimaryDriver() {
        return Sp.getPreferenceAsLong(preferences, 0L, "tag_conn_delay_primary_driver_millis", "0");
    }

    /**
     * @return the time to wait before forming a connection with the tag if the driver is a secondary driver.
     */
    public long getTagConnectionDelaySecondaryDriver() {
        return Sp.getPreferenceAsLong(preferences, 0L, "tag_conn_delay_secondary_driver_millis", "0");
    }

    /**
     * @return the tag connection delay reset time in milliseconds.
     */
    public long getTagConnectionDelayResetMillis() {
        // Default is 120000 ms, two minutes.
        return Sp.getPreferenceAsLong(preferences, TimeUnit.MINUTES.toMillis(2), "tag_conn_delay_reset_millis", String.valueOf(TimeUnit.MINUTES.toMillis(2)));
    }

    public int getTagImpactBufferHistorySeconds() {
        // Uses the same "35" default as the phone impact history.
        return Sp.getPreferenceAsPositiveInteger(preferences, Integer.parseInt("35"),
                "tag_impact_buffer_history_seconds", "35");
    }

    /**
     * How long the service keeps the phone awake after a "possibly driving" belief (ms).
     */
    public long getPhoneBeliefWakeLockDuration() {
        // Default is 60000 ms, one minute.
        return Sp.getPreferenceAsLong(preferences, 60000L, "phone_belief_wake_lock_ms",
                String.valueOf(60000));
    }

    public long getTagKeepAlivePeriod() {
        // Default is 60000 ms.
        return Sp.getPreferenceAsLong(preferences, 1000L * 60, "tag_keep_alive_period",
                String.valueOf(1000L * 60));
    }

    public String getUploadsBucketName() {
        // Built from the token alone, so with the default token the name contains -prod-.
        return "example-" + getAwsToken() + "-mobile-uploads";
    }

    /**
     * Only block the network after the specified number of failures.
     */
    public int getMinFailureCountToBlockNetwork() {
        // Default is 10 failures.
        return Sp.getPreferenceAsInteger(preferences, 10, "min_failure_count_to_block_network",
                String.valueOf(10));
    }

    public boolean hasBackgroundServiceLimits() {
        // Fixed at true, independent of any preference.
        return true;
    }

    public long getPassiveBurstDurationMs() {
        // Default is 120000 ms.
        return Sp.getPreferenceAsLong(preferences, TimeUnit.MINUTES.toMillis(2), "passive_burst_duration_ms",
                String.valueOf(TimeUnit.MINUTES.toMillis(2)));
    }

    public boolean isAllowCallStateMonitoring() {
        // Like most boolean flags here, this reads the key directly with a default taken from
        // AppConfiguration, so the effective default lives there.
        return preferences.getBoolean("allow_call_state_monitoring", AppConfiguration.PREF_ALLOW_CALL_STATE_MONITORING_DEFAULT);
    }

    public boolean useHardExemptionWorker() {
        // Off unless it is stored as true.
        return preferences.getBoolean("use_hard_exemption_worker", false);
    }

    public boolean isBtAutoEnabled() {
        return preferences.getBoolean("enable_bt_auto", AppConfiguration.PREF_ENABLE_BT_AUTO_MODE_DEFAULT);
    }

    public boolean isDeleteTripAfterUpload() {
        return preferences.getBoolean("set_trips_to_delete_after_upload",
                AppConfiguration.PREF_IS_DELETE_TRIP_AFTER_UPLOAD_DEFAULT);
    }

    public boolean isDockedAutoEnabled() {
        return preferences.getBoolean("enable_docked_auto", AppConfiguration.PREF_ENABLE_DOCKED_AUTO_MODE_DEFAULT);
    }

    /**
     * Controls whether firmware trace events should be sent to the device logs or not.
     */
    public boolean isFetchFirmwareTracesToDeviceLogs() {
        return preferences.getBoolean("tag_traces_to_device_logs", AppConfiguration.PREF_TAG_TRACES_TO_DEVICE_LOGS_DEFAULT);
    }

    public boolean isFetchFirmwareTracesToTicks() {
        return preferences.getBoolean("tag_traces_to_ticks", AppConfiguration.PREF_TAG_TRACES_TO_TICKS_DEFAULT);
    }

    public boolean isFullHttpBodyLoggingEnabled() {
        return preferences.getBoolean("log_full_http_request_and_response_body",
                AppConfiguration.PREF_LOG_FULL_HTTP_REQUEST_RESPONSE_BODY_DEFAULT);
    }

    public boolean isFullHttpHeaderLoggingEnabled() {
        return preferences.getBoolean("log_full_http_request_headers",
                AppConfiguration.PREF_LOG_FULL_HTTP_REQUEST_HEADERS_DEFAULT);
    }

    /**
     * Controls whether a late GATT disconnect event is ignored.
     */
    public boolean isIgnoringLateGattDisconnect() {
        return preferences.getBoolean("ignore_late_gatt_disconnect", AppConfiguration.PREF_IGNORE_LATE_GATT_DISCONNECT_DEFAULT);
    }

    public boolean isImpactAlertEnabled() {
        return preferences.getBoolean("enable_impact_alert", AppConfiguration.PREF_ENABLE_IMPACT_ALERT_DEFAULT);
    }

    /**
     * returns true if impact alert reports should use the filter engine impact data
     */
    public boolean isImpactAlertReportTicksMode() {
        // Read through Sp.getBooleanPreference rather than getBoolean directly, as is the phone
        // impact server notification flag.
        return Sp.getBooleanPreference(preferences, "use_filterengine_impact_data",
                AppConfiguration.PREF_USE_FILTERENGINE_IMPACT_DATA_DEFAULT);
    }

    public boolean isPhoneOnlyLiveTrackingEnabled() {
        return preferences.getBoolean("enable_phone_only_tracking", AppConfiguration.PREF_ENABLE_PHONE_ONLY_LIVE_TRACKING_DEFAULT);
    }

    public boolean isS3DownloadEnabled() {
        return preferences.getBoolean("s3_download_trip_results", AppConfiguration.PREF_ENABLE_S3_DOWNLOAD_RESULT_DEFAULT);
    }

    public boolean isStoringLocationLocallyEnabled() {
        return preferences.getBoolean("store_location_locally", AppConfiguration.PREF_STORE_LOCATION_LOCALLY_ENABLED_DEFAULT);
    }

    public boolean isTagLiveTrackingEnabled() {
        return preferences.getBoolean("enable_post_tag_location", AppConfiguration.PREF_ENABLE_POST_TAG_LOCATION_DEFAULT);
    }

    public long getPassiveBurstMinIntervalMs() {
        // Default is 3600000 ms, one hour.
        return Sp.getPreferenceAsLong(preferences, TimeUnit.MINUTES.toMillis(60),
                "passive_burst_min_interval_ms", String.valueOf(TimeUnit.MINUTES.toMillis(60)));
    }

    public long getPushDriveTagStatusTickFrequencyMs() {
        long x = Sp.getPreferenceAsLong(preferences, 30L,
                "push_drive_tag_status_tick_frequency_seconds", String.valueOf(30));
        // enforce a minimum of 30 seconds
        if (x > 0 && x < 30) {
            x = 30;
        }
        // Uses the same floor as the drive start tick: a stored 20 returns 30000, and 0 or below
        // is passed through unscaled by the clamp.
        return 1000L * x;
    }

    public long getToggleBluetoothOnScanFailedIntervalMs() {
        // Falls back to -1 when unset.
        return Sp.getPreferenceAsLong(preferences, -1, "toggle_bluetooth_on_scan_failed_interval_ms",
                String.valueOf(-1));
    }

    public boolean isAggressiveTagScanRestartsEnabled() {
        return preferences.getBoolean("enable_aggressive_tag_scan_restarts",
                AppConfiguration.PREF_ENABLE_AGGRESSIVE_TAG_SCAN_RESTARTS_DEFAULT);
    }

    /**
     * Controls whether devices connected to the phone via Bluetooth are logged.
     */
    public boolean isBluetoothDevicesLoggingEnabled() {
        return preferences.getBoolean("enable_bluetooth_devices_logging",
                AppConfiguration.PREF_ENABLE_BT_CONNECTED_DEVICE_LOGGING_NAME_DEFAULT);
    }

    public boolean isToggleBluetoothForceOn() {
        return preferences.getBoolean("toggle_bluetooth_force_on", AppConfiguration.PREF_TOGGLE_BLUETOOTH_FORCE_ON_DEFAULT);
    }

    /**
     * Controls whether uploads should only go through the proxy server
     */
    public boolean onlyUploadViaProxy() {
        return preferences.getBoolean("upload_via_proxy_only", AppConfiguration.PREF_PROXY_UPLOAD_ONLY_DEFAULT);
    }

    public boolean isBt8ScanOnlyEnabled() {
        return preferences.getBoolean("enable_bt8_scan_only", AppConfiguration.PREF_ENABLE_BT8_SCAN_ONLY_DEFAULT);
    }

    public boolean isFailFastEnabled() {
        return preferences.getBoolean("enable_fail_fast", AppConfiguration.PREF_ENABLE_FAIL_FAST_DEFAULT);
    }

    public boolean isNetworkEnvLoggingEnabled() {
        return preferences.getBoolean("enable_network_env_logging", AppConfiguration.PREF_ENABLE_NETWORK_ENV_LOGGING_DEFAULT);
    }

    /**
     * Controls whether the server is notified of phone impacts
     */
    public boolean isPhoneImpactServerNotificationEnabled() {
        return Sp.getBooleanPreference(preferences, "phone_impact_server_notification_enabled",
                AppConfiguration.PREF_PHONE_IMPACT_SERVER_NOTIFICATION_ENABLED_DEFAULT);
    }

    /**
     * Controls whether to upload logs after the user hits panic.
     */
    public boolean shouldUploadLogsAfterPanic() {
        return preferences.getBoolean("enable_upload_logs_after_panic", AppConfiguration.PREF_ENABLE_UPLOAD_LOGS_AFTER_PANIC_DEFAULT);
    }

    public boolean isNoBackgroundServiceLimits() {
        // Fixed at false, independent of any preference.
        return false;
    }
}
