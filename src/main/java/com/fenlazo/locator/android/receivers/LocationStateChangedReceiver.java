package com.fenlazo.locator.android.receivers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.fenlazo.android_location.LocationModeChangedReceiver;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocationStatePublisherService;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.ring.common.dagger.AppScope;
import com.fenlazo.ring.common.logging.Log;

/**
 * Told when the device's location settings may have changed (the location providers, the
 * location services handling an intent, or the app's location permission granted on a screen):
 * it resumes the location stream while location can be read, pauses it otherwise, and publishes
 * the device's new location state to the family.
 */
public class LocationStateChangedReceiver extends LocationModeChangedReceiver {

    /**
     * Component interface. DaggerLocationStateChangedReceiver_Injector implements it to fill the
     * fields.
     */
    @AppScope
    public interface Injector {
        void inject(LocationStateChangedReceiver locationStateChangedReceiver);
    }

    public Context context;
    public LocationStatePublisherService statePublisherService;
    public LocalDeviceLocationStateService deviceLocationStateService;
    public LocationStreamController locationStreamController;

    @Override
    public void checkLocationState(Context context) {
        if (statePublisherService == null) {
            new DaggerLocationStateChangedReceiver_Injector.Builder().sdkProvisions(SdkProvisions.Companion.get()).build().inject(this);
        }
        onLocationStateChanged(context);
    }

    /** The user granted the location permission on one of the app's screens. */
    public void onLocationPermissionApproved(Context context) {
        onLocationStateChanged(context);
    }

    private void onLocationStateChanged(Context context) {
        boolean foregroundGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        Boolean backgroundGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                : null;
        boolean serviceEnabled = deviceLocationStateService.isLocationServiceEnabled();
        if (deviceLocationStateService.isLocationServiceAndPermissionsEnabled()) {
            locationStreamController.resume();
        } else {
            locationStreamController.pause();
        }
        statePublisherService.publishLocationState(foregroundGranted, backgroundGranted, serviceEnabled)
                .subscribe(() -> Log.d("location state published"),
                        error -> Log.e(error, "location state publishing failed"));
    }
}
