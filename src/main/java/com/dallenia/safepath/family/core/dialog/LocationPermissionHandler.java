package com.dallenia.safepath.family.core.dialog;

import android.app.Activity;

import androidx.compose.runtime.z4;

import com.google.android.gms.location.LocationRequest;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;

public final class LocationPermissionHandler extends androidx.appcompat.view.menu.d {
    public androidx.activity.result.ActivityResultLauncher resultLauncher;
    public boolean locationSettingsAccepted;
    public final LocationPermission locationPermission;

    public LocationPermissionHandler(Activity activity, BottomSheetData bottomSheetData, LocationPermission locationPermission) {
        super(activity, bottomSheetData);
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(locationPermission, "locationPermission");
        this.locationPermission = locationPermission;
        // The starting value is true, so callers see the settings as accepted until a cancelled
        // result comes in.
        this.locationSettingsAccepted = true;
    }

    /**
     * Handles the result of the location-settings resolution screen. Activity.RESULT_OK (-1) sets
     * the flag to true, RESULT_CANCELED (0) sets it to false, and any other code leaves it as it
     * is.
     */
    public final void onLocationSettingsResult(androidx.activity.result.ActivityResult result) {
        NullChecks.checkNotNullParameter(result, "result");
        int resultCode = result.getResultCode();
        if (resultCode != -1) {
            if (resultCode == 0) {
                timber.log.Timber.i("User chose not to make required location settings changes.");
                this.locationSettingsAccepted = false;
            }
        } else {
            timber.log.Timber.i("User agreed to make required location settings changes.");
            this.locationSettingsAccepted = true;
        }
    }

    @Override
    public final void v() {
        throw null;
    }

    @Override
    public final boolean c() {
        // Only foreground location is checked here; background permission is not part of this
        // result.
        return this.locationPermission.isForegroundLocationGranted();
    }

    @Override
    public final boolean n() {
        return true;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final void w() {
    }

    /**
     * Asks Play services whether the device's location settings meet a single location request. On
     * success the result goes to LocationSettingsCallback, and on failure it goes to a listener
     * bound to this handler.
     */
    public final void checkLocationSettings() {
        timber.log.Timber.i("checkLocationSettings");
        Activity activity = (Activity) this.a_3;
        com.google.android.gms.common.api.f settingsClient = new com.google.android.gms.location.b(activity, activity, com.google.android.gms.location.a.a, com.google.android.gms.common.api.b.V, com.google.android.gms.common.api.e.c);
        timber.log.Timber.i("buildLocationSettingsRequest");
        LocationRequest locationRequest = com.afollestad.materialdialogs.utils.b.f0(null);
        z4 requestBuilder = new z4();
        requestBuilder.a.add(locationRequest);
        // The request holds only the one location request built above.
        com.google.android.gms.location.o settingsRequest = new com.google.android.gms.location.o(requestBuilder.a, true, false);
        com.google.android.gms.common.api.internal.w apiCall = new com.google.android.gms.common.api.internal.w();
        apiCall.d = new com.bumptech.glide.load.engine.t(settingsRequest, 10);
        apiCall.b_2 = 2426;
        com.google.android.gms.tasks.j task = settingsClient.doRead(apiCall.a());
        LocationSettingsCallback callback = new LocationSettingsCallback(this);
        task.addOnSuccessListener(new apptentive.com.android.feedback.messagecenter.view.d(5, callback)).addOnFailureListener(new androidx.core.app.f(this, 5));
    }
}
