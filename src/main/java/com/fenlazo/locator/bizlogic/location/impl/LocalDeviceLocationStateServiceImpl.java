/*
 * Keeps the device's location state (permissions, location services and the inherited sharing
 * preference) as LocationStateEvent values in a replay subject of size one. publishLocationState
 * pushes new events into that subject. getCurrentLocationStateStream hands the subject out and,
 * while nothing has been published, puts a state computed from the current user and the device in
 * front of it.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenlazo.android_location.LocationSettingsUtil;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.data.manager.CurrentUserDataManager;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.ReplaySubject;

import javax.inject.Inject;

/**
 * Implementation of LocalDeviceLocationStateService using RxJava
 * 
 */
public class LocalDeviceLocationStateServiceImpl extends LocationStatePreference implements
        LocalDeviceLocationStateService {
    /**
     * Retains only the most recent event, so a late subscriber receives the last published state
     * and then later ones.
     */
    public final ReplaySubject<LocationStateEvent> stateSubject;
    public final CurrentUserDataManager currentUserDataManager;
    public final LocationSettingsUtil locationSettingsUtil;

    @Inject
    @SuppressLint("CheckResult")
    public LocalDeviceLocationStateServiceImpl(final Context context,
                                               final CurrentUserDataManager currentUserDataManager) {
        this.stateSubject = ReplaySubject.createWithSize(1);
        this.currentUserDataManager = currentUserDataManager;
        this.locationSettingsUtil = new LocationSettingsUtil(context);
        // The Disposable returned here is not kept, which is what the CheckResult suppression
        // covers; this subscription logs every event and any error.
        stateSubject.subscribe((Consumer<LocationStateEvent>) event -> Log.a("location event -> %s", event),
                (Consumer<Throwable>) error -> Log.e(error, "error publishing event"));
    }

    private Observable<LocationStateEvent> getLocalLocationState() {
        // The preference is read when this method is called, not when the returned stream is
        // subscribed to.
        final boolean isSharing = getLocationSharingEnabledPreference();
        return currentUserDataManager.getCurrentUser()
                .map(user -> new LocationStateEvent()
                        .setUserId(user.getId())
                        .setLocationPermissions(locationSettingsUtil.hasForegroundLocationPermission(),
                                locationSettingsUtil.isBackgroundLocationGranted())
                        .setIsLocationServiceEnabled(locationSettingsUtil.isLocationServiceEnabled())
                        .setIsUserSharingLocation(isSharing))
                .toObservable();
    }

    @Override
    public Completable publishLocationState(final boolean isForegroundLocationGranted,
                                            final Boolean isBackgroundLocationGranted,
                                            final boolean isLocationServicesEnabled) {
        // Nothing is published until the Completable is subscribed, and each subscription pushes a
        // new event.
        return Completable.fromAction(() -> {
            final boolean isSharing = getLocationSharingEnabledPreference();
            final LocationStateEvent event = new LocationStateEvent()
                    .setIsUserSharingLocation(isSharing)
                    .setLocationPermissions(isForegroundLocationGranted, isBackgroundLocationGranted)
                    .setIsLocationServiceEnabled(isLocationServicesEnabled);
            stateSubject.onNext(event);
                });

    }

    @Override
    public Observable<LocationStateEvent> getCurrentLocationStateStream() {
        // Start with the local state only while nothing has been published yet
        boolean hasInitialState = stateSubject.hasValue();
        // hasValue is checked when this method is called. Before any publish, the caller first
        // gets the locally computed state and then the published events; afterwards, the caller
        // gets the replayed latest event and then later ones.
        return hasInitialState ? stateSubject : stateSubject.startWith(getLocalLocationState());
    }

    @Override
    public boolean isLocationServiceAndPermissionsEnabled() {
        // Short-circuits, so the permission is not queried when location services are off;
        // background permission is not part of this check.
        return isLocationServiceEnabled() && locationSettingsUtil.hasForegroundLocationPermission();
    }

    @Override
    public boolean isLocationServiceEnabled() {
        return locationSettingsUtil.isLocationServiceEnabled();
    }
}
