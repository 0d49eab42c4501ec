package com.fenlazo.locator.bizlogic.location;

import android.location.Location;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The location of this device: updated by the location events, asked for, and streamed.
 */
public interface LocalDeviceLocationService {
    Completable updateLocation(Location location);

    Completable requestLocation();

    Observable<Location> getCurrentLocationStream();
}
