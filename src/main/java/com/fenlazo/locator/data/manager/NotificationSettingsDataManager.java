package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/** A member's notification settings in a group: stored, refreshed from the server and saved back. */
public interface NotificationSettingsDataManager {

    Flowable<NotificationSettingsEntity> observeNotificationSettings(String groupId, String accountId);

    Completable saveNotificationSettings(String groupId, String accountId, NotificationSettingsEntity settings);
}
