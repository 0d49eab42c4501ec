/*
 * Contract for saving and reading one user's notification settings within a group: saving returns
 * a Completable with no value, and reading returns a Flowable, which may emit more than once.
 */
package com.fenlazo.ring.common.locator.bizlogic.settings.notification;

import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface NotificationSettingsService {

    Completable saveNotificationSettings(String groupId, String userId, NotificationSettingsEntity notificationSettingsEntity);

    Flowable<NotificationSettingsEntity> getNotificationSettings(String groupId, String userid);
}
