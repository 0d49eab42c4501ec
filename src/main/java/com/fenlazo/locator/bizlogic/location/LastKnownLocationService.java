/*
 * Serves two reads: one member's last known info by user id, and a stream of location events for a
 * whole group.
 */
package com.fenlazo.locator.bizlogic.location;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.LastKnownInfo;
import com.fenlazo.ring.commons.entities.event.LocationEvent;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/** The last known locations of the group's members. */
public interface LastKnownLocationService {

    /**
     * The Maybe lets the lookup finish without a value.
     */
    Maybe<LastKnownInfo> getLastKnownInfo(String userId);

    Observable<LocationEvent> getLastKnownLocation(Group group);
}
