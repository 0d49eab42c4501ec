/*
 * Runs the check-in. startLocationUpdates stores the screen's listeners and asks for high-accuracy
 * fixes; these reach the handling callback, which updates lastLocation and starts reverse
 * geocoding that fills address. sendCommand then sends whichever fix and address are held at that
 * moment. The permission and location-settings methods only report their results and do not start
 * updates themselves. The listeners, the best fix and the address are shared fields written by
 * CheckInLocationCallback and AddressListener.
 */
package com.dallenia.safepath.family.core.activity.checkin;

import android.location.Address;
import android.location.Location;

import androidx.lifecycle.ViewModel;

import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.model.command.CheckInCommand;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckInViewModel extends ViewModel {
    /**
     * Set or cleared by AddressListener for the latest geocoded fix; it is null until then and
     * after a failed lookup.
     */
    public Address address;
    /**
     * Receives the start, fix and stop events; when it is null those events are skipped, not
     * treated as errors.
     */
    public LocationUpdateListener callback;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceService2 deviceService;
    public final LocationCache locationManager;
    /**
     * Receives geocoding start, address and error events; it is null-checked before each use.
     */
    public LocationSettingsListener listener;
    public final String ownUdid;
    /**
     * The most accurate fix so far; it is replaced only by a fix with a smaller accuracy radius
     * and is not reset when updates restart.
     */
    public Location lastLocation;
    public final PermissionManager permissionManager;
    public final GeocodingService geocoder;
    public final SchedulerProvider schedulerProvider;
    public final ProfileService profileService;
    public final CheckInLocationCallback locationCallback;
    /** The handling callback, held here while the view model lives (the registered one holds it weakly). */
    private final CheckInLocationCallback locationHandler = new CheckInLocationCallback(this, 0);

    public CheckInViewModel(DeviceService2 deviceService2, ApptentiveSettingsProvider apptentiveSettingsProvider, PermissionManager permissionManager, LocationCache locationCache, GeocodingService geocodingService, SchedulerProvider schedulerProvider, ProfileService profileService, String str) {
        ApptentiveSettingsProvider apptentiveSettingsProvider2 = apptentiveSettingsProvider;
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider2, "clientConfigurationService");
        NullChecks.checkNotNullParameter(locationCache, "locationManager");
        NullChecks.checkNotNullParameter(geocodingService, "geocoding");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        // Each checked null argument fails here rather than in the middle of a check-in.
        NullChecks.checkNotNullParameter(str, "ownUdid");
        LocationCache locationCache2 = locationCache;
        this.deviceService = deviceService2;
        this.clientConfigurationService = apptentiveSettingsProvider2;
        this.permissionManager = permissionManager;
        this.locationManager = locationCache2;
        this.geocoder = geocodingService;
        this.schedulerProvider = schedulerProvider;
        this.profileService = profileService;
        this.ownUdid = str;
        // The registered callback only holds the handling callback weakly.
        this.locationCallback = new CheckInLocationCallback(locationHandler);
    }

    /**
     * Asks for fixes for the check-in: the listeners get the fixes and the address (the first
     * accurate fix stops the updates), every five seconds at the most, until the configured
     * check-in timeout.
     */
    public final void startLocationUpdates(LocationUpdateListener updateListener, LocationSettingsListener settingsListener) {
        // The listeners are set before updates start, so the very first result already finds them.
        this.callback = updateListener;
        this.listener = settingsListener;
        updateListener.onLocationUpdateStarted();
        long interval = TimeUnit.SECONDS.toMillis(5);
        // The configured timeout is in seconds: a setting of 30 becomes 30000 ms, after which the
        // request ends even without a 50 m fix.
        long timeout = TimeUnit.SECONDS.toMillis(
                ((ClientConfigAccessor) this.clientConfigurationService).getClientConfiguration().getGeneral().getCheckInLocationTimeout());
        LocationRequest request = new LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, interval)
                .setDurationMillis(timeout)
                .build();
        // The registered callback forwards to locationHandler, which lives as long as this view
        // model.
        this.locationManager.startLocationUpdates(request, this.locationCallback);
    }

    /** Checks that the phone's location settings allow the check-in's fixes. */
    public final void checkLocationSettings(Function0<Unit> onSatisfied,
            Function1<Exception, Unit> onFailure) {
        // Uses the same priority and interval as the real request, so a satisfied check matches
        // the updates that follow.
        LocationRequest request = new LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                TimeUnit.SECONDS.toMillis(5)).build();
        // The success result itself is ignored; only whether the task succeeds or fails matters.
        this.locationManager.readLocation(request)
                .addOnSuccessListener(response -> onSatisfied.invoke())
                .addOnFailureListener(onFailure::invoke);
    }

    /** Whether this phone may read its location while the app is open (what the check-in needs). */
    public final Single<Boolean> observeForFalsePermissionForAllProfiles() {
        // The permission is read again on each subscription, not when the Single is built.
        return Single.fromCallable(
                () -> this.permissionManager.getLocationPermission().isForegroundLocationGranted());
    }

    /**
     * Sends the check-in for this phone: the best fix so far and the first line of its street
     * address (each null while not known), answered on the UI thread.
     */
    public final Completable sendCommand() {
        // The address and fix are read when this method is called, not on subscription, so later
        // fixes do not change a command already built.
        Address known = this.address;
        String addressLine = known != null ? known.getAddressLine(0) : null;
        CheckInCommand command = new CheckInCommand(addressLine, this.lastLocation);
        return RxSchedulers.applySchedulers(
                ((DeviceServiceImpl) this.deviceService).sendCommand(this.ownUdid, command), this.schedulerProvider);
    }
}
