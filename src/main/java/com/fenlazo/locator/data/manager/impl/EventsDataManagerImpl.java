/*
 * Forwards each event to the events networking with the same five arguments in the same order,
 * adding nothing of its own.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.EventsDataManager;
import com.fenlazo.locator.data.network.rest.EventsNetworking;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Sends the family's events to the server through the events networking.
 */
public class EventsDataManagerImpl implements EventsDataManager {

    public final EventsNetworking networking;

    @Inject
    public EventsDataManagerImpl(EventsNetworking networking) {
        this.networking = networking;
    }

    @Override
    public Completable publishEvent(String groupId, boolean pushAdmin, boolean pushManaged, String eventName, String payload) {
        // The returned Completable is the networking's own, so its failures and when the request
        // runs are decided there.
        return networking.publishEvent(groupId, pushAdmin, pushManaged, eventName, payload);
    }
}
