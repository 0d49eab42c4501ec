package com.fenlazo.locator.bizlogic.location;

import io.reactivex.Maybe;
import android.location.Location;

/**
 * Publishes this device's location to the family.
 */
public interface LocationPublisherService {
    Maybe<LocationPublisherUtil.PublishResult> publishLocation(Location location, boolean accuracyLost, boolean locationLost);
}
