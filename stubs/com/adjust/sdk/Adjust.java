// Stand-in for the Adjust SDK (not served by the registry): counts tracked events in memory and
// has no device id, as the SDK before its first session; nothing is sent anywhere.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    private static final List<String> trackedTokens = new ArrayList<>();
    private static AdjustConfig config;
    private static boolean enabled = true;
    private static boolean resumed;

    /** Keeps the configuration the app starts the SDK with. */
    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        // Like the SDK, a disabled or never-created tracker records nothing.
        if (enabled && config != null && event != null && event.eventToken != null) {
            trackedTokens.add(event.eventToken);
        }
    }

    public static String getAdid() {
        return null;
    }
}
