package com.fenlazo.locator.analytics;

import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import javax.inject.Inject;

/**
 * The analytics events of suggested places. The app's analytics tracker is not in the tree, so no event is
 * sent yet: each event only has its place in the code that raises it.
 */
public class SmartAlertsEvents {
    @Inject
    public SmartAlertsEvents() {
    }

    public void trackPlaceCreateDismiss(String addPlaceSource) {
    }

    public void trackPlaceCreateView(String addPlaceSource) {
    }

    public void trackProposedPlaceCta(String userId) {
    }

    public void trackProposedPlaceDismissConfirm(String userId) {
    }

    public void trackProposedPlaceDismissUndo(String userId) {
    }

    public void trackProposedPlaceDismissView(String userId) {
    }

    public void trackSmartPlaceAccuracy(String userId, double lat, double arg3, double lon, double arg5, PlaceNotificationSetting placeNotificationSetting) {
    }
}
