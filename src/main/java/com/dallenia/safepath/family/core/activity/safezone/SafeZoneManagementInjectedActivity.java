/*
 * Supplies the zone management screen's dependencies. The constructor registers a
 * context-available listener that calls inject, and inject takes services from the application
 * component to fill the base-activity fields and the screen's own fields. inject also builds the
 * address-search controller: a publish subject of queries goes through a 500 ms debounce to
 * geocoding lookups, with result and error consumers subscribed. inject casts this to
 * SafeZoneManagementActivity, so a different subclass fails with ClassCastException when its
 * context becomes available.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.location.LocationConsumer;
import com.dallenia.safepath.family.core.location.LocationPermissionCallback;
import com.dallenia.safepath.family.core.location.LocationSearcher;
import com.dallenia.safepath.family.core.managers.LocationPermissionHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.service.SharedService;


import java.util.concurrent.TimeUnit;

public abstract class SafeZoneManagementInjectedActivity extends BaseSessionActivity {

    /**
     * Set before any work is done, so a repeated call injects nothing a second time.
     */
    private boolean injected = false;

    public SafeZoneManagementInjectedActivity() {
        // Kind 1 makes ContextAvailableInjector cast to this class and call inject once the
        // context exists.
        addOnContextAvailableListener(new ContextAvailableInjector(this, 1));
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component object is cast to both SafeZoneSelectionCallbacks and ActivityModule, so
        // it must implement both or the cast throws.
        SafeZoneSelectionCallbacks safeZoneSelectionCallbacks = (SafeZoneSelectionCallbacks) generatedComponent();
        SafeZoneManagementActivity safeZoneManagementActivity = (SafeZoneManagementActivity) this;
        ActivityModule activityModule = (ActivityModule) safeZoneSelectionCallbacks;
        ApplicationComponent applicationComponent = activityModule.appComponent;
        BaseActivityInjector.injectPreferencesManager(safeZoneManagementActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalytics(safeZoneManagementActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(safeZoneManagementActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(safeZoneManagementActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        safeZoneManagementActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        safeZoneManagementActivity.mapProvider = (MapProvider2) applicationComponent.mapProviderProvider.get();
        GeocodingService geocodingService = (GeocodingService) applicationComponent.geocodingServiceProvider.get();
        SchedulerProvider schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        LocationSearcher searchController = new LocationSearcher();
        io.reactivex.rxjava3.subjects.PublishSubject querySubject = searchController.subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        searchController.geocodingService = geocodingService;
        io.reactivex.rxjava3.disposables.Disposable subscription = searchController.observer;
        // Only subscribe to the debounced address search when no live subscription exists
        if (subscription == null || subscription.isDisposed()) {
            // Queries emitted into the subject are debounced, so typing quickly issues one lookup
            // for the latest query after 500 ms with no new input. With maxConcurrency set to
            // Integer.MAX_VALUE, flatMap lets those lookups run at the same time without limit.
            io.reactivex.rxjava3.core.Observable lookups = querySubject.hide().debounce(500L, TimeUnit.MILLISECONDS)
                    .flatMap(new LocationPermissionCallback(searchController, 0), Integer.MAX_VALUE);
            ((SchedulerProvider2) schedulerProvider).getClass();
            // Lookups run on the io scheduler, and results are delivered on the Android main thread.
            io.reactivex.rxjava3.core.Observable scheduled = lookups.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            // Kind 0 takes each lookup result and kind 1 takes each error; both are bound to the
            // same controller.
            LocationConsumer onResult = new LocationConsumer(searchController, 0);
            LocationConsumer onError = new LocationConsumer(searchController, 1);
            io.reactivex.rxjava3.disposables.Disposable observer = scheduled.subscribe(onResult, onError);
            // Storing the subscription lets the check above see a live observer. The cast relies
            // on RxJava's two-consumer subscribe returning a LambdaObserver.
            searchController.observer = (io.reactivex.rxjava3.internal.observers.LambdaObserver) observer;
        }
        safeZoneManagementActivity.addressSearchController = searchController;
        safeZoneManagementActivity.locationManager = (LocationCache) applicationComponent.locationCacheProvider.get();
        // The map locator and the permission helper come from the activity module, not from the
        // application component.
        safeZoneManagementActivity.safeZoneMapManager = activityModule.createMapLocator();
        safeZoneManagementActivity.locationPermissionManager = (LocationPermissionHelper) activityModule.locationPermissionHelperProvider.get();
    }
}
