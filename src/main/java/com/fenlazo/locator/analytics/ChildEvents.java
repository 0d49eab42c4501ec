/*
 * Each method sends one event through the inherited track: an event name followed by alternating
 * key and value arguments.
 */
package com.fenlazo.locator.analytics;

import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.ring.common.analytics.BaseAnalytics;

import java.util.Map;

import javax.inject.Inject;

/**
 * The analytics events of a child's card on the map. Each event goes to the Ring analytics tracker (BaseAnalytics.track).
 */
public class ChildEvents extends BaseAnalytics {
    @Inject
    public ChildEvents() {
    }

    public void trackCall() {
        track("call");
    }

    public void trackNavigate() {
        track("navigate");
    }

    public void trackShowUser() {
        track("show_user");
    }

    public void trackText() {
        track("text");
    }

    public void trackLocateView(FamilyMemberViewModel viewModel, Map<String, Object> properties) {
        // The view model and its user must be non-null, since the user id is read from them before
        // anything is sent.
        track("locate_view", "user_id", viewModel.getUser().getId(), "properties", properties);
    }

    public void trackLocateRefresh(String userId, String groupId, Map<String, Object> properties, boolean networkLocationDenied) {
        // The boolean is boxed to pass in the key/value list, so the value is sent as a Boolean
        // object.
        track("locate_refresh", "user_id", userId, "group_id", groupId, "properties", properties,
                "network_location_denied", networkLocationDenied);
    }
}
