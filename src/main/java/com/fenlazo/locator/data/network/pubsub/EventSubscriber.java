package com.fenlazo.locator.data.network.pubsub;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.event.Event;

import io.reactivex.Completable;
import io.reactivex.Observable;

/** Receives the events of the group's channels. */
public interface EventSubscriber {

    <T extends Event> Observable<T> getEventStream(Group group, PubNubEventType<T> eventType, boolean localOnly);

    <T extends Event> Completable publishEvent(T event);
}
