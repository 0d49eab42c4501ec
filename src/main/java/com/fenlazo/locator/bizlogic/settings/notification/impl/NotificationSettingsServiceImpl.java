/*
 * Notification settings service that adds no logic of its own: reads and writes for a group and
 * account pair go straight to the injected data manager, whose streams are returned unchanged.
 */
package com.fenlazo.locator.bizlogic.settings.notification.impl;

import com.fenlazo.locator.data.manager.NotificationSettingsDataManager;
import com.fenlazo.ring.common.locator.bizlogic.settings.notification.NotificationSettingsService;
import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import javax.inject.Inject;

public class NotificationSettingsServiceImpl implements NotificationSettingsService {
    public final NotificationSettingsDataManager dataManager;

    @Inject
    public NotificationSettingsServiceImpl(NotificationSettingsDataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public Flowable<NotificationSettingsEntity> getNotificationSettings(String groupId, String accountId) {
        // The data manager's Flowable is returned as is, so its emissions, errors and completion
        // are exactly those of that stream.
        return dataManager.observeNotificationSettings(groupId, accountId);
    }

    @Override
    public Completable saveNotificationSettings(String groupId, String accountId, NotificationSettingsEntity settings) {
        // When the write runs and how a failure shows up are decided by the data manager's
        // Completable.
        return dataManager.saveNotificationSettings(groupId, accountId, settings);
    }
}
