package com.fenlazo.locator.data.network.rest;

import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * A member's notification settings in a group, on the server.
 */
public interface NotificationSettingsNetworking {

    Single<NotificationSettingsEntity> getNotificationSettings(String groupId, String accountId);

    Completable updateNotificationSettings(String groupId, String accountId, NotificationSettingsEntity settings);
}
