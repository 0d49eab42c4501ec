package com.fenlazo.locator.analytics;

import com.fenlazo.ring.commons.entities.event.GeofenceEvent;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.commons.entities.Place;
import javax.inject.Inject;

/**
 * The analytics events of places and their alerts. The app's analytics tracker is not in the tree, so no event is
 * sent yet: each event only has its place in the code that raises it.
 */
public class GeofenceAlertEvents {
    @Inject
    public GeofenceAlertEvents() {
    }

    public void trackErrorEvent(String arg1, Throwable throwable) {
    }

    public void trackGeofenceView(GeofenceEvent event) {
    }

    public void trackPlaceCreate(Place place, String addPlaceSource, PlaceNotificationSetting placeNotificationSetting) {
    }

    public void trackPlaceDelete(String placeId) {
    }

    public void trackPlaceDeleteConfirm(Place.Type arg1, String placeId, double doubleValue) {
    }

    public void trackPlaceEdit(Place p, String userId) {
    }
}
