/*
 * Each method calls the inherited track with an event name followed by alternating key and value
 * arguments. Whole objects such as places and events are passed as values, and how they are
 * written out is left to track.
 */
package com.fenlazo.locator.analytics;

import com.fenlazo.ring.common.analytics.BaseAnalytics;
import com.fenlazo.ring.commons.entities.event.GeofenceEvent;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.commons.entities.Place;
import javax.inject.Inject;

/**
 * The analytics events of places and their alerts. Each event goes to the Ring analytics tracker (BaseAnalytics.track).
 */
public class GeofenceAlertEvents extends BaseAnalytics {
    @Inject
    public GeofenceAlertEvents() {
    }

    public void trackErrorEvent(String arg1, Throwable throwable) {
        // The throwable is passed as-is as a value, not as a message or stack trace string.
        track("error_event", "arg1", arg1, "throwable", throwable);
    }

    public void trackGeofenceView(GeofenceEvent event) {
        track("geofence_view", "event", event);
    }

    public void trackPlaceCreate(Place place, String addPlaceSource, PlaceNotificationSetting placeNotificationSetting) {
        // The place, where the add started and its alert setting are sent together in the one
        // creation event.
        track("place_create", "place", place, "add_place_source", addPlaceSource, "place_notification_setting", placeNotificationSetting);
    }

    public void trackPlaceDelete(String placeId) {
        track("place_delete", "place_id", placeId);
    }

    /**
     * The keys echo the parameter names, so the place type goes under "arg1" and the number under
     * "double_value".
     */
    public void trackPlaceDeleteConfirm(Place.Type arg1, String placeId, double doubleValue) {
        track("place_delete_confirm", "arg1", arg1, "place_id", placeId, "double_value", doubleValue);
    }

    public void trackPlaceEdit(Place p, String userId) {
        track("place_edit", "p", p, "user_id", userId);
    }
}
