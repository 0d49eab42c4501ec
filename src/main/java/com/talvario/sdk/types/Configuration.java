package com.talvario.sdk.types;

import android.content.ComponentName;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.AppConfiguration;
import com.talvario.sdk.CLog;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The SDK's configuration: what the app set (customizeService), what the servers sent
 * (setServerConfiguration) and the device's own id. The app's values live in the persisted
 * preferences, which survive a sign-out; the servers' values in the SDK's preferences.
 */
public class Configuration {
    private static final String TAG = "Configuration";
    public static final String SDK_VERSION = "1.0";

    private final SharedPreferences sp;
    private final SharedPreferences persisted;
    private final String appVersion;

    public Configuration(@NonNull SharedPreferences sp, @NonNull SharedPreferences persisted, String appVersion) {
        this.sp = sp;
        this.persisted = persisted;
        this.appVersion = appVersion;
    }

    /**
     * The device's id, made once and kept in the persisted preferences.
     */
    public synchronized String getDeviceID() {
        String id = persisted.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            persisted.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public String getApiKey() {
        return persisted.getString("api_key", "");
    }

    public String getEndpoint() {
        return persisted.getString("endpoint", ServiceConfiguration.DEFAULT_ENDPOINT);
    }

    /**
     * Whether INFO lines of the device log also go to logcat.
     */
    public void enableVerboseLogcat(boolean flag) {
        CLog.enableVerboseLogcat(flag);
    }

    public boolean canShowToasts() {
        return !persisted.getBoolean("release_mode", true);
    }

    /**
     * Takes in the app's settings: its components (kept as class and package names under the
     * keys that InternalConfiguration.getComponentName reads), its API key and the endpoint.
     */
    public void customizeService(@Nullable ServiceConfiguration serviceConfig) {
        if (serviceConfig == null) {
            return;
        }
        SharedPreferences.Editor editor = persisted.edit();
        putComponent(editor, AppConfiguration.tripRecordingService, serviceConfig.getTripRecordingService());
        putComponent(editor, AppConfiguration.anomalyReceiver, serviceConfig.getAnomalyReceiver());
        putComponent(editor, AppConfiguration.pushNotificationOpenActivity, serviceConfig.getPushNotificationOpenActivity());
        String apiKey = serviceConfig.getCmtApiKey();
        editor.putString("api_key", apiKey != null ? apiKey : "");
        editor.putString("endpoint", serviceConfig.getEndpoint());
        editor.putBoolean("release_mode", serviceConfig.isReleaseMode());
        editor.apply();
        CLog.i(TAG, "customizeService endpoint=" + serviceConfig.getEndpoint());
    }

    /**
     * The activity that a tap on the SDK's push notification opens.
     */
    public void setComponentNameForPushNotification(ComponentName componentName) {
        SharedPreferences.Editor editor = persisted.edit();
        putComponent(editor, AppConfiguration.pushNotificationOpenActivity, componentName);
        editor.apply();
    }

    static void putComponent(SharedPreferences.Editor editor, String key, @Nullable ComponentName cn) {
        if (cn == null) {
            return;
        }
        editor.putString(key + "_CLASS", cn.getClassName());
        editor.putString(key + "_PACKAGE", cn.getPackageName());
    }

    /**
     * Stores the configuration the servers sent: true/false values as booleans, everything else as
     * text, which the Sp.getPreferenceAs... readers parse.
     */
    public void setServerConfiguration(@Nullable Map<?, ?> config) {
        if (config == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (Map.Entry<?, ?> e : config.entrySet()) {
            if (e.getKey() == null || e.getValue() == null) {
                continue;
            }
            String key = e.getKey().toString();
            Object value = e.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
                editor.putString(key, String.valueOf(((Number) value).longValue()));
            } else {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
        CLog.i(TAG, "setServerConfiguration " + config.size() + " values");
    }

    public DriveDetectorType getActiveDriveDetector() {
        String name = persisted.getString("active_drive_detector", DriveDetectorType.PHONE_ONLY.name());
        try {
            return DriveDetectorType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return DriveDetectorType.PHONE_ONLY;
        }
    }

    public void setActiveDriveDetector(DriveDetectorType type) {
        persisted.edit().putString("active_drive_detector", type.name()).apply();
    }

    public boolean isFleetUser() {
        return Sp.getBooleanPreference(sp, "fleet_user", false);
    }

    public boolean isNoLoEnabled() {
        return Sp.getBooleanPreference(sp, "enable_nolo", false);
    }

    public boolean isSvrEnabled() {
        return Sp.getBooleanPreference(sp, "enable_svr", false);
    }

    public boolean isUploadOnWifiOnly() {
        return Sp.getBooleanPreference(sp, "upload_on_wifi_only", false);
    }

    public boolean isRecordBicycleTrips() {
        return sp.getBoolean("record_bicycle", AppConfiguration.RECORD_BICYCLE_DEFAULT);
    }

    public boolean isDriveDetectionAllowedByServer() {
        return Sp.getBooleanPreference(sp, "drive_detection_enabled", true);
    }

    /**
     * Whether the user left drive detection on in the app.
     */
    public boolean isDriveDetectionAllowedByClient() {
        return persisted.getBoolean("user_drive_detection_enabled", true);
    }

    public boolean doesServiceRunInBackground() {
        return Sp.getBooleanPreference(sp, "service_runs_in_background", true);
    }

    public boolean isRunningServiceInForegroundPreferred() {
        return Sp.getBooleanPreference(sp, "prefer_foreground_service", false);
    }

    public boolean isUserPreferenceServiceForeground() {
        return persisted.getBoolean("user_prefers_foreground_service", false);
    }

    public TagEncryptionMode getTagEncryptionMode() {
        String name = sp.getString("tag_encryption_mode", TagEncryptionMode.OPTIONAL.name());
        try {
            return TagEncryptionMode.valueOf(name.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return TagEncryptionMode.OPTIONAL;
        }
    }

    /**
     * The tag UUID that replaces the company's for tests, as bytes, or null when none is set.
     */
    @Nullable
    public byte[] getOverrideTagUuid() {
        String uuid = sp.getString("override_tag_uuid", null);
        if (uuid == null || uuid.isEmpty()) {
            return null;
        }
        try {
            return StringUtils.getBytes(UUID.fromString(uuid));
        } catch (IllegalArgumentException e) {
            CLog.w(TAG, "bad override_tag_uuid " + uuid);
            return null;
        }
    }

    /**
     * The company ids of the tags the user may connect to.
     */
    public List<Short> getTagCompanyIds() {
        return Sp.getCsvPreferenceAsListOfShorts(sp, "tag_company_ids");
    }

    public int getMinBatteryLevelToStartTrip() {
        return Sp.getPreferenceAsInteger(sp, 15, "min_battery_level_to_start_trip", "15");
    }

    public int getMaxRetainedDeviceEvents() {
        return Sp.getPreferenceAsInteger(sp, 100, "max_retained_device_events", "100");
    }
}
