package com.fenlazo.locator.bizlogic.location;

import com.fenlazo.ring.commons.entities.event.LocationStateEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;

/** Whether this device can share its location, and its reports of that state. */
public interface LocalDeviceLocationStateService {

    Completable publishLocationState(boolean isForegroundLocationGranted, Boolean isBackgroundLocationGranted, boolean isLocationServicesEnabled);

    Observable<LocationStateEvent> getCurrentLocationStateStream();

    boolean isLocationServiceAndPermissionsEnabled();

    boolean isLocationServiceEnabled();
}
