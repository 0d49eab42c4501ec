package com.fenlazo.ring.common.analytics;

import com.fenlazo.ring.common.logging.Log;

import java.util.Arrays;

/**
 * The base of the app's analytics events. The analytics service is not part of the app, so an
 * event goes to the log only, with its properties as name and value pairs.
 */
public class BaseAnalytics {

    /**
     * Where in the app the tracked banner or screen was shown.
     */
    public enum SOURCE {
        DASHBOARD,
        LOCATION_ALERTS,
        CF
    }

    /**
     * Whether an action was taken on the map or in the history.
     */
    public enum MapOrHistory {
        Map,
        History
    }

    protected void track(String event, Object... properties) {
        Log.d("analytics %s %s", event, Arrays.toString(properties));
    }
}
