package com.fenlazo.locator.bizlogic;

import android.content.Context;

import com.fenlazo.locator.android.receivers.LocationStateChangedReceiver;
import com.fenlazo.ring.LocationStateUpdateService;

import javax.inject.Inject;

/**
 * Brings the location state up to date through the location state receiver, as if the location
 * settings had just changed.
 */
public class LocationStateUpdateServiceImpl implements LocationStateUpdateService {

    public final LocationStateChangedReceiver locationStateChangedReceiver;
    public final Context context;

    @Inject
    public LocationStateUpdateServiceImpl(LocationStateChangedReceiver locationStateChangedReceiver, Context context) {
        this.locationStateChangedReceiver = locationStateChangedReceiver;
        this.context = context;
    }

    @Override
    public void updateLocationState() {
        locationStateChangedReceiver.checkLocationState(context);
    }
}
