package com.fenlazo.android_location;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/** Whether Google Play services can serve the location and geofence requests on this device. */
public class PlayServicesUtil {

    private final Context context;

    public PlayServicesUtil(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
