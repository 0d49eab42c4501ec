package com.fenlazo.locator.data.stores;

import com.fenlazo.ring.commons.entities.event.LocationEvent;

import io.reactivex.Observable;

/** Keeps the best known location of each user of the group. */
public interface LocationStore {

    /** The stored location of the user, or nothing when none is stored. */
    Observable<LocationEvent> getLastLocation(String userId);

    /** Stores the location when it is better than the one stored for its user. */
    void saveLocationEvent(LocationEvent locationEvent);
}
