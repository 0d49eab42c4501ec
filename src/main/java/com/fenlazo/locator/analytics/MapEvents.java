/*
 * Each method sends one event through the inherited track, an event name and then alternating key
 * and value arguments. Several events share the keys "user_id" and "source", so they can be
 * matched up in the data.
 */
package com.fenlazo.locator.analytics;

import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.ring.common.analytics.BaseAnalytics;

import java.util.Map;

import javax.inject.Inject;

/**
 * The analytics events of the map. Each event goes to the Ring analytics tracker (BaseAnalytics.track).
 */
public class MapEvents extends BaseAnalytics {
    @Inject
    public MapEvents() {
    }

    public void addPlaceClicked() {
        track("add_place_clicked");
    }

    public void centerMapClicked() {
        track("center_map_clicked");
    }

    public void editPlaceClicked() {
        track("edit_place_clicked");
    }

    public void memberViewed(FamilyMemberViewModel viewModel, Map<String, Object> properties) {
        // The view model and its user must be non-null, because the user id is read from them
        // first.
        track("member_viewed", "user_id", viewModel.getUser().getId(), "properties", properties);
    }

    public void locationRequested(String userId, String groupId, boolean fromDevice, Map<String, Object> properties, boolean success) {
        // The two flags say whether the location came from the device and whether the request
        // succeeded, and both are sent with the same request.
        track("location_requested", "user_id", userId, "group_id", groupId, "from_device", fromDevice,
                "properties", properties, "success", success);
    }

    public void locationTypeIndicatorClicked(FamilyMemberViewModel viewModel) {
        // This event carries only the from-device flag read from the view model, with no user id.
        track("location_type_indicator_clicked", "from_device", viewModel.isLocationFromDevice());
    }

    public void callClicked(String userId, MapOrHistory mapOrHistory) {
        // The "source" key holds the MapOrHistory value, and text clicks use the same key, so
        // clicks on both screens can be told apart.
        track("call_clicked", "user_id", userId, "source", mapOrHistory);
    }

    public void textClicked(String userId, MapOrHistory mapOrHistory) {
        track("text_clicked", "user_id", userId, "source", mapOrHistory);
    }
}
