package com.fenlazo.locator.data.network.rest;

import io.reactivex.Completable;

/**
 * Publishes the family's events on the server's gateway.
 */
public interface EventsNetworking {

    /** Publishes the event under its name with its JSON payload, pushed to the admins and/or managed members. */
    Completable publishEvent(String groupId, boolean pushAdmin, boolean pushManaged, String eventName, String payload);
}
