// Stand-in for the Adjust SDK (not served by the registry): counts tracked events in memory and
// has no device id, as the SDK before its first session; nothing is sent anywhere.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    private static final List<String> trackedTokens = new ArrayList<>();

    public static synchronized void trackEvent(AdjustEvent event) {
        if (event != null && event.eventToken != null) {
            trackedTokens.add(event.eventToken);
        }
    }

    public static String getAdid() {
        return null;
    }
}
