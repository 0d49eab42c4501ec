package com.fenlazo.locator.bizlogic;

import io.reactivex.Completable;

/**
 * Publishes the family's events through the server's gateway, which pushes them to the group's
 * admins and managed members.
 */
public interface EventsService {

    Completable publishEvent(String groupId, boolean pushAdmin, boolean pushManaged, String eventName, String payload);
}
