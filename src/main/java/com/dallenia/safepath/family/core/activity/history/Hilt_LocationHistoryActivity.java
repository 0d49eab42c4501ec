/*
 * Wires LocationHistoryActivity's fields from the activity module and its application component:
 * first the four base-activity fields, then the screen's day selector, helpers and map objects.
 * The map pieces are built here: one FamilyEventHelpers instance is shared between the route
 * builder and the HistoryMapState. The map state also receives a geofence controller and the
 * module's location map manager.
 */
package com.dallenia.safepath.family.core.activity.history;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.map.GeofenceMapController;
import com.dallenia.safepath.family.core.map.TripRouteAnnotationBuilder;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;
import com.google.gson.Gson;

/**
 * Injection base for LocationHistoryActivity: the base activity's fields and the screen's own, once,
 * as soon as a context is available (variant 17 of the shared injector).
 */
public abstract class Hilt_LocationHistoryActivity extends BaseSessionActivity {

    /**
     * Guards inject so that the fields are assigned only on the first call.
     */
    private boolean injected = false;

    public Hilt_LocationHistoryActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 17));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // This cast holds only when the running instance is a LocationHistoryActivity.
            LocationHistoryActivity activity = (LocationHistoryActivity) this;
            ActivityModule activityModule = (ActivityModule) generatedComponent();
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // Taken from the provider again and given to both the day selector container and the
            // analytics field.
            AnalyticsTracker analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
            // The module's activity must be an AppCompatActivity for this cast to succeed.
            activity.daySelectorViewContainer = new DaySelectorViewContainer((AppCompatActivity) activityModule.activity, analytics);
            activity.analytics = analytics;
            activity.deviceViewHelper = applicationComponent.deviceViewHelper();
            // The request manager field comes from requestManagerProvider, while the map drawers
            // below use glideProvider.
            activity.requestManager = (RequestManager) applicationComponent.requestManagerProvider.get();
            // The history map draws the day's safe zones, places and trip routes; each drawer gets
            // the hosting activity and the app's map, settings and location cache.
            Activity host = activityModule.activity;
            RequestManager glide = (RequestManager) applicationComponent.glideProvider.get();
            SchedulerProvider schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            MapProvider2 mapProvider = (MapProvider2) applicationComponent.mapProviderProvider.get();
            ApptentiveSettingsProvider settingsProvider = (ApptentiveSettingsProvider) applicationComponent.apptentiveSettingsProviderProvider.get();
            LocationCache locationCache = (LocationCache) applicationComponent.locationCacheProvider.get();
            // A single instance is passed to HistoryMapState and also set as the route builder's
            // locationHelper, so both use the same helper.
            FamilyEventHelpers eventHelpers = new FamilyEventHelpers(host,
                    (DeviceService2) applicationComponent.deviceService2Provider.get(),
                    (ProfileService) applicationComponent.profileServiceProvider.get());
            TripRouteAnnotationBuilder routeBuilder = new TripRouteAnnotationBuilder(host, glide, schedulerProvider,
                    mapProvider, settingsProvider, locationCache);
            // Assigned after construction because it is not among the route builder's constructor
            // arguments here.
            routeBuilder.locationHelper = eventHelpers;
            // The state receives, in this order, the map, the settings, the event helpers, the
            // location cache, the host, a new geofence controller, the module's location map
            // manager and the route builder.
            activity.locationHistoryAnnotationManager = new HistoryMapState(mapProvider, settingsProvider, eventHelpers,
                    locationCache, host,
                    new GeofenceMapController(host, glide, schedulerProvider, mapProvider, settingsProvider, locationCache),
                    activityModule.locationMapManager(), routeBuilder);
            // These fields are filled from their providers separately from the values used to
            // build the map state above.
            activity.mapProvider = (MapProvider2) applicationComponent.mapProviderProvider.get();
            activity.gson = (Gson) applicationComponent.gsonProvider.get();
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
        }
    }
}
