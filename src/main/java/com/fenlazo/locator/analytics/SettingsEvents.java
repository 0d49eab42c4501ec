/*
 * Each method calls the inherited track with an event name and then alternating key and value
 * arguments; unlike other methods, some send fewer values than they take.
 */
package com.fenlazo.locator.analytics;

import android.content.Context;

import com.fenlazo.locator.presentation.settings.managefamily.FamilyMemberViewModel;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingTypeEnum;
import com.fenlazo.ring.common.analytics.BaseAnalytics;
import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;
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

    public void trackFamilyListView(int memberCount) {
        // The int count is boxed to pass as a value.
        track("family_list_view", "member_count", memberCount);
    }

    public void trackFamilySelectPerson(String userId, FamilyMemberViewModel.Role role, Context context) {
        // A null role is sent as a null value instead of failing; otherwise the role's user role
        // is sent.
        track("family_select_person", "user_id", userId, "role", role != null ? role.getUserRole() : null);
    }

    public void trackNotificationSetting(NotificationSettingsEntity settings, NotificationSettingTypeEnum type, String userId) {
        track("notification_setting", "user_id", userId, "type", type);
    }

    public void trackFamilyEditName(String roleName) {
        // The role name string goes under the same "role" key that family_select_person uses.
        track("family_edit_name", "role", roleName);
    }
}
