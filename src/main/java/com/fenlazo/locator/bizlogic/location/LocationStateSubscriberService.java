package com.fenlazo.locator.bizlogic.location;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;

import io.reactivex.Observable;

/** The location states that the group's devices report. */
public interface LocationStateSubscriberService {

    Observable<LocationStateEvent> subscribeLocationState(Group group, String userId);
}
