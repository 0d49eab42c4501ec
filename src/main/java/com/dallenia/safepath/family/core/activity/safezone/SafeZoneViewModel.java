/*
 * Holds the state and services of the zone editing screen and saves a geofence through a reactive
 * chain. The constructor stores seven injected services and builds a location callback that wraps
 * an inner callback bound to this model. hasGeofence reports whether currentGeofence is set.
 * saveGeofence posts a geofence, maps the response, runs a post-save step and a flush, then chains
 * a geofence sync.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import androidx.lifecycle.ViewModel;

import com.dallenia.geocoding.api.GeocodingService;
import com.att.astb.lib.services.NavigationIconButtons;
import com.dallenia.safepath.family.core.activity.checkin.CheckInLocationCallback;
import com.dallenia.safepath.family.core.data.service.AccountMappers;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.GeofenceEventSender;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ResponseMapper2;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.data.service.ServiceFlushAction;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.service.ProfileService;


import java.util.List;

import retrofit2.Response;

public final class SafeZoneViewModel extends ViewModel {

    public final ApptentiveSettingsProvider geofenceService;

    /**
     * saveGeofence casts this to GeofenceEventManager, so if the injected ServiceCallback is
     * another class, saving throws ClassCastException.
     */
    public final ServiceCallback geofenceDataSource;

    public final LocationCache locationProvider;

    public final PermissionManager appManager;

    public final GeocodingService geocoder;

    public final SchedulerProvider schedulers;

    public final ProfileService dataStore;
    /**
     * Both coordinates and lastAddress start null until a location is resolved. The listener is
     * told of each location fix while updates run (the screen sets it before it locates).
     */
    public LocationUpdateListener locationUpdateListener;
    public Geofence currentGeofence;
    /**
     * PublishSubjects replay nothing, so a subscriber sees only items emitted after it subscribes.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject requestSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject resultSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final CheckInLocationCallback locationCallback;

    public String lastAddress = null;

    public double[] coordinates = null;

    public SafeZoneViewModel(ApptentiveSettingsProvider geofenceService, ServiceCallback serviceCallback, LocationCache locationCache, PermissionManager permissionManager, GeocodingService geocodingService, SchedulerProvider schedulerProvider, ProfileService profileService) {
        this.geofenceService = geofenceService;
        this.geofenceDataSource = serviceCallback;
        this.locationProvider = locationCache;
        this.appManager = permissionManager;
        this.geocoder = geocodingService;
        this.schedulers = schedulerProvider;
        this.dataStore = profileService;
        // The inner callback gets this view model and kind 1; the registered one holds it weakly.
        CheckInLocationCallback provider = new CheckInLocationCallback(this, 1);
        this.locationCallback = new CheckInLocationCallback(provider);
    }

    public final boolean hasGeofence() {
        // Nothing in this class assigns currentGeofence, so this stays false until a caller sets
        // it.
        return this.currentGeofence != null;
    }

    /**
     * Returns a Completable that completes only after the save, its flush action and the following
     * sync all complete. An error at any step ends it with that error and skips the steps after
     * it.
     */
    public final io.reactivex.rxjava3.core.Completable saveGeofence(Geofence geofence) {
        GeofenceEventManager geofenceEventManager = (GeofenceEventManager) this.geofenceDataSource;
        geofenceEventManager.getClass();
        NullChecks.checkNotNull(geofence, "geofence");
        // flatMap with RESPONSE_MAPPER turns the response into a new Single. onErrorResumeNext
        // lets ERROR_MAPPER replace a failure with another Single before the completable step.
        io.reactivex.rxjava3.core.Single<Response<List<Geofence>>> single = geofenceEventManager.geofenceApi.saveGeofence(geofence);
        AccountMappers accountMappers = AccountMappers.RESPONSE_MAPPER;
        single.getClass();
        // The refresh is chained with andThen, so it runs only after the save and its flush action
        // succeed.
        io.reactivex.rxjava3.core.Completable completable = single.flatMap(accountMappers).onErrorResumeNext(ResponseMapper2.ERROR_MAPPER).flatMapCompletable(new GeofenceEventSender(geofenceEventManager, 6)).doOnComplete(new ServiceFlushAction(geofenceEventManager, 1)).andThen(geofenceEventManager.syncGeofences());
        // The work subscribes on the io scheduler, and the helper then applies the provider's
        // threading.
        return NavigationIconButtons.observeOnMainThread((SchedulerProvider2) this.schedulers, completable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
    }
}
