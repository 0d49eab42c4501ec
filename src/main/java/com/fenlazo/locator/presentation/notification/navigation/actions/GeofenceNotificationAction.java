package com.fenlazo.locator.presentation.notification.navigation.actions;

import com.fenlazo.ring.navigator.Action;

import java.io.Serializable;

/**
 * Opens what a geofence popup tells of: the member who entered or left the place, the place and
 * the geofence event.
 */
public class GeofenceNotificationAction extends Action<GeofenceNotificationAction.Args> {

    public GeofenceNotificationAction(String userId, String displayName, String placeId, String eventId) {
        super(new Args(userId, displayName, placeId, eventId));
    }

    public static class Args implements Serializable {
        public final String userId;
        public final String displayName;
        public final String placeId;
        public final String eventId;

        public Args(String userId, String displayName, String placeId, String eventId) {
            this.userId = userId;
            this.displayName = displayName;
            this.placeId = placeId;
            this.eventId = eventId;
        }

        @Override
        public String toString() {
            return userId + ", " + placeId + ", " + eventId;
        }
    }
}
