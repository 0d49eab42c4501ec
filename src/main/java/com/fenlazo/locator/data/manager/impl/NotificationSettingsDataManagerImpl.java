package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.NotificationSettingsDataManager;
import com.fenlazo.locator.data.network.rest.NotificationSettingsNetworking;
import com.fenlazo.locator.data.store.IDataStore;

import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * A member's notification settings, read from the server and saved back to it. The settings are no store
 * entity, so the data store keeps none of them.
 */
public class NotificationSettingsDataManagerImpl implements NotificationSettingsDataManager {

    public final NotificationSettingsNetworking networking;
    public final IDataStore dataStore;

    @Inject
    public NotificationSettingsDataManagerImpl(NotificationSettingsNetworking networking, IDataStore dataStore) {
        this.networking = networking;
        this.dataStore = dataStore;
    }

    @Override
    public Flowable<NotificationSettingsEntity> observeNotificationSettings(String groupId, String accountId) {
        return networking.getNotificationSettings(groupId, accountId).toFlowable();
    }

    @Override
    public Completable saveNotificationSettings(String groupId, String accountId, NotificationSettingsEntity settings) {
        return networking.updateNotificationSettings(groupId, accountId, settings);
    }
}
