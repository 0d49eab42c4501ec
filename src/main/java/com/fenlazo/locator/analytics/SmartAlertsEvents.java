/*
 * Each method sends one event through the inherited track, an event name and then alternating key
 * and value arguments.
 */
package com.fenlazo.locator.analytics;

import com.fenlazo.ring.common.analytics.BaseAnalytics;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import javax.inject.Inject;

/**
 * The analytics events of suggested places. Each event goes to the Ring analytics tracker (BaseAnalytics.track).
 */
public class SmartAlertsEvents extends BaseAnalytics {
    @Inject
    public SmartAlertsEvents() {
    }

    public void trackPlaceCreateDismiss(String addPlaceSource) {
        // Dismiss and view both send "add_place_source", so a dismissal can be matched to the view
        // it followed.
        track("place_create_dismiss", "add_place_source", addPlaceSource);
    }

    public void trackPlaceCreateView(String addPlaceSource) {
        track("place_create_view", "add_place_source", addPlaceSource);
    }

    public void trackProposedPlaceCta(String userId) {
        // The four proposed-place events carry only the user id, so they are told apart by event
        // name alone.
        track("proposed_place_cta", "user_id", userId);
    }

    public void trackProposedPlaceDismissConfirm(String userId) {
        track("proposed_place_dismiss_confirm", "user_id", userId);
    }

    public void trackProposedPlaceDismissUndo(String userId) {
        track("proposed_place_dismiss_undo", "user_id", userId);
    }

    public void trackProposedPlaceDismissView(String userId) {
        track("proposed_place_dismiss_view", "user_id", userId);
    }

    public void trackSmartPlaceAccuracy(String userId, double lat, double arg3, double lon, double arg5, PlaceNotificationSetting placeNotificationSetting) {
        // The six values are sent in parameter order under keys named after the parameters, so the
        // unnamed numbers go under "arg3" and "arg5".
        track("smart_place_accuracy", "user_id", userId, "lat", lat, "arg3", arg3, "lon", lon, "arg5", arg5, "place_notification_setting", placeNotificationSetting);
    }
}
