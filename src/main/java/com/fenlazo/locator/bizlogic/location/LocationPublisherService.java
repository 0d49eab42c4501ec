package com.fenlazo.locator.bizlogic.location;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import android.location.Location;

import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.ring.commons.entities.Group;

/**
 * Publishes this device's location to the family.
 */
public interface LocationPublisherService {
    Maybe<LocationPublisherUtil.PublishResult> publishLocation(Location location, boolean accuracyLost, boolean locationLost);

    /** Asks the group's devices for the user's location; emits whether the request went out. */
    Observable<Boolean> publishLocationRequest(Group group, String userId, LocationAnalytics.Trigger trigger);
}
