/*
 * Forwards each event unchanged to the events data manager and returns its Completable. The group,
 * push flags, name and payload reach the data layer exactly as given, and any failure reaches the
 * subscriber.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.EventsDataManager;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Publishes the family's events through the events data manager.
 */
public class EventsServiceImpl implements EventsService {

    public final EventsDataManager eventsDataManager;

    @Inject
    public EventsServiceImpl(EventsDataManager eventsDataManager) {
        this.eventsDataManager = eventsDataManager;
    }

    @Override
    public Completable publishEvent(String groupId, boolean pushAdmin, boolean pushManaged, String eventName, String payload) {
        return eventsDataManager.publishEvent(groupId, pushAdmin, pushManaged, eventName, payload);
    }
}
