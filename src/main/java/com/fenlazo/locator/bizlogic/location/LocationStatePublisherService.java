package com.fenlazo.locator.bizlogic.location;

import io.reactivex.Completable;

/** Reports this device's location state to the group. */
public interface LocationStatePublisherService {

    Completable publishLocationState(boolean isLocationPermissionsOK, Boolean areBackgroundLocationPermissionsOk, boolean isLocationServiceEnabled);
}
