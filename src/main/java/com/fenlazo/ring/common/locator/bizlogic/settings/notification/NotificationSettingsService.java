package com.fenlazo.ring.common.locator.bizlogic.settings.notification;

import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;

import io.reactivex.b;
import io.reactivex.i_2;

public interface NotificationSettingsService {

    /**
     * Settings are keyed by group and user, the same pair getNotificationSettings reads them back
     * with.
     */
    b saveNotificationSettings(String groupId, String userId, NotificationSettingsEntity notificationSettingsEntity);

    i_2<NotificationSettingsEntity> getNotificationSettings(String groupId, String userid);
}
