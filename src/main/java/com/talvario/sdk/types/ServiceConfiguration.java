package com.talvario.sdk.types;

import android.content.ComponentName;

import androidx.annotation.Nullable;

/**
 * What the app tells the SDK about itself: its trip recording service and anomaly receiver, its
 * API key and the servers' address. The app subclasses it (Configuration.customizeService takes
 * it in).
 */
public class ServiceConfiguration {
    /** Logs raw HTTP requests and answers. */
    public static final boolean LOG_RAW_HTTP = false;

    /**
     * The address of the SDK's servers when the app names none. It is a setting: the system
     * property talvario.sdk.endpoint, by default the replacement server on this machine.
     */
    public static final String DEFAULT_ENDPOINT =
            System.getProperty("talvario.sdk.endpoint", "http://127.0.0.1:8642/");

    @Nullable
    public ComponentName getTripRecordingService() {
        return null;
    }

    @Nullable
    public ComponentName getAnomalyReceiver() {
        return null;
    }

    @Nullable
    public ComponentName getPushNotificationOpenActivity() {
        return null;
    }

    public boolean isReleaseMode() {
        return true;
    }

    @Nullable
    public String getCmtApiKey() {
        return null;
    }

    public String getEndpoint() {
        return DEFAULT_ENDPOINT;
    }
}
