package com.dallenia.safepath.family.core.dialog;

import android.app.Activity;


import com.google.android.gms.location.LocationRequest;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;

public final class LocationPermissionHandler extends androidx.appcompat.view.menu.PermissionPromptStep {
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
     * Handles the result of the location-settings resolution screen. Activity.RESULT_OK sets
     * the flag to true, RESULT_CANCELED sets it to false, and any other code leaves it as it
     * is.
     */
    public final void onLocationSettingsResult(androidx.activity.result.ActivityResult result) {
        NullChecks.checkNotNullParameter(result, "result");
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                timber.log.Timber.i("User chose not to make required location settings changes.");
                this.locationSettingsAccepted = false;
            }
        } else {
            timber.log.Timber.i("User agreed to make required location settings changes.");
            this.locationSettingsAccepted = true;
        }
    }

    /**
     * The location step: with foreground location granted the device's location settings are
     * checked (the step ends from that check); without it there is nothing to check and the step
     * ends at once. GUESS: the decompiled body was only "throw null".
     */
    @Override
    public final void start() {
        if (mayShow()) {
            checkLocationSettings();
        } else {
            finish();
        }
    }

    @Override
    public final boolean mayShow() {
        // Only foreground location is checked here; background permission is not part of this
        // result.
        return this.locationPermission.isForegroundLocationGranted();
    }

    @Override
    public final boolean isApplicable() {
        return true;
    }

    @Override
    public final boolean isSatisfied() {
        return true;
    }

    @Override
    public final void showDialog() {
    }

    /**
     * Asks Play services whether the device's location settings meet a single location request
     * (shown even when the user said "never" before: alwaysShow). On success
     * LocationSettingsSatisfiedAction marks the settings accepted and ends the step; on failure
     * onLocationSettingsFailure offers the system's resolution dialog.
     */
    public final void checkLocationSettings() {
        timber.log.Timber.i("checkLocationSettings");
        Activity activity = this.activity;
        com.google.android.gms.location.SettingsClient settingsClient = com.google.android.gms.location.LocationServices.getSettingsClient(activity);
        timber.log.Timber.i("buildLocationSettingsRequest");
        // GUESS: the request's priority and interval (the original built it through a short-named
        // helper); the settings check only needs the priority.
        LocationRequest locationRequest = new LocationRequest.Builder(com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build();
        com.google.android.gms.location.LocationSettingsRequest settingsRequest = new com.google.android.gms.location.LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();
        LocationSettingsSatisfiedAction onSatisfied = new LocationSettingsSatisfiedAction(this);
        settingsClient.checkLocationSettings(settingsRequest)
                .addOnSuccessListener(response -> onSatisfied.invoke(response))
                .addOnFailureListener(this::onLocationSettingsFailure);
    }

    /** The settings are as needed: the step is done and the chain goes on. */
    public final void onLocationSettingsSatisfied() {
        finish();
    }

    /**
     * The settings fall short: when Play services can fix them, its resolution dialog is started
     * through resultLauncher (onLocationSettingsResult gets the answer); otherwise, or without a
     * launcher, the step ends.
     * GUESS: the original failure listener (short name androidx.core.app.f kind 5) is not in the
     * sources.
     */
    public final void onLocationSettingsFailure(Exception exception) {
        timber.log.Timber.i("Location settings are not satisfied.");
        if (exception instanceof com.google.android.gms.common.api.ResolvableApiException && this.resultLauncher != null) {
            try {
                android.app.PendingIntent resolution = ((com.google.android.gms.common.api.ResolvableApiException) exception).getResolution();
                this.resultLauncher.launch(new androidx.activity.result.IntentSenderRequest.Builder(resolution).build());
                return;
            } catch (RuntimeException e) {
                timber.log.Timber.e(e, "Location settings resolution failed");
            }
        }
        finish();
    }
}
