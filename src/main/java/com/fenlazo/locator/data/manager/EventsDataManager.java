package com.fenlazo.locator.data.manager;

import io.reactivex.Completable;

/**
 * Sends the family's events to the server's gateway.
 */
public interface EventsDataManager {

    Completable publishEvent(String groupId, boolean pushAdmin, boolean pushManaged, String eventName, String payload);
}
