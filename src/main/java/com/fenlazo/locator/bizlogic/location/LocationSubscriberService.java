/*
 * Offers group-wide streams of location events and of network-location failures, plus a direct
 * read of one user's latest event.
 */
package com.fenlazo.locator.bizlogic.location;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.NetworkLocationFailedEvent;

import io.reactivex.Observable;

/** The locations that the group's devices publish. */
public interface LocationSubscriberService {

    Observable<LocationEvent> subscribeLocationEvents(Group group);

    /**
     * Returns at once rather than through a stream, and takes only a user id, with no group.
     */
    LocationEvent getLatestEvent(String userId);

    Observable<NetworkLocationFailedEvent> subscribeNetworkLocationFailures(Group group);
}
