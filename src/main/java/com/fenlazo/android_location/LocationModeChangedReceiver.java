package com.fenlazo.android_location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Told when the device's location mode may have changed: on the system's broadcast, and by the
 * location services each time they handle an intent. The app's receiver checks the state in
 * {@link #checkLocationState}.
 */
public abstract class LocationModeChangedReceiver extends BroadcastReceiver {

    public abstract void checkLocationState(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        checkLocationState(context);
    }
}
