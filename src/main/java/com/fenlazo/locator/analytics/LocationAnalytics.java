package com.fenlazo.locator.analytics;

import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.ring.common.analytics.BaseAnalytics;

import java.util.Map;

import javax.inject.Inject;

/**
 * The analytics events of location sharing. Each event goes to the Ring analytics tracker (BaseAnalytics.track).
 */
public class LocationAnalytics extends BaseAnalytics {

    /**
     * How a location request reached this device: by push, at the priority it was sent with, or
     * with its priority lowered by the push service on the way.
     */
    public enum RequestReceivedVia {
        PUSH_PRIORITY_HIGH,
        PUSH_PRIORITY_NORMAL,
        PUSH_PRIORITY_DOWNGRADED,
        PUSH_PRIORITY_UNKNOWN
    }

    /**
     * What asked for a family member's location: a refresh, or the member shown on the map.
     */
    public enum Trigger {
        REFRESH_TRIGGER,
        MAP_SHOW_TRIGGER
    }

    public final LocationStore locationStore;

    @Inject
    public LocationAnalytics(LocationStore locationStore) {
        this.locationStore = locationStore;
    }

    public void trackNetworkLocationRequest(String userId, String groupId, Map<String, Object> properties, Trigger trigger) {
        track("network_location_request", "user_id", userId, "group_id", groupId, "properties", properties,
                "trigger", trigger);
    }
}
