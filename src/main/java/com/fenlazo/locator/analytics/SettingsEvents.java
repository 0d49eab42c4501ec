package com.fenlazo.locator.analytics;

import com.fenlazo.ring.common.analytics.BaseAnalytics;
import javax.inject.Inject;

/**
 * The analytics events of the settings screens. Each event goes to the Ring analytics tracker (BaseAnalytics.track).
 */
public class SettingsEvents extends BaseAnalytics {
    @Inject
    public SettingsEvents() {
    }

    public void trackFamilyListAddPerson() {
        track("family_list_add_person");
    }

    public void trackNotificationPersonView(String userId) {
        track("notification_person_view", "user_id", userId);
    }
}
