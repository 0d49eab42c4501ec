/*
 * Declares three ways to publish an event to a group: to named channels, either encrypted or in
 * clear, or without naming any channels at all.
 */
package com.fenlazo.locator.data.network.pubsub;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.event.Event;

import io.reactivex.Observable;

import java.util.List;

/** Publishes this device's events to the group's channels. */
public interface EventPublisher {

    Observable<Boolean> publishEncrypted(Group group, List<String> channels, Event event);

    Observable<Boolean> publishUnencrypted(Group group, List<String> channels, Event event);

    Observable<Boolean> publishEvent(Group group, Event event);
}
