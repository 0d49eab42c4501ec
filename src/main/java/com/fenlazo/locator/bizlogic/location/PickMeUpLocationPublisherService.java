package com.fenlazo.locator.bizlogic.location;

import io.reactivex.Single;
import android.location.Location;

/**
 * Publishes this device's location while a pick-me-up request is on.
 */
public interface PickMeUpLocationPublisherService {
    Single<LocationPublisherUtil.PublishResult> publishLocation(Location location);
}
