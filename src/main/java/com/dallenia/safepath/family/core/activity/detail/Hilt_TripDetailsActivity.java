/*
 * Builds and assigns TripDetailsActivity's dependencies, including map annotation helpers made
 * from several application-level services. The constructor registers an ActivityInjector, passing
 * 6, as a context-available listener. After the guard and the base-activity injection, inject
 * builds a LineAnnotationBuilder and a TripEventAnnotationBuilder and passes both into an
 * EventAnnotationHolder, stored as the trip annotation manager. It then sets the map provider,
 * analytics, rating engine and Gson fields and builds a TripDetailsAdapter.
 */
package com.dallenia.safepath.family.core.activity.detail;

import android.app.Activity;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.gson.Gson;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.adapter.TripDetailsAdapter;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.map.LineAnnotationBuilder;
import com.dallenia.safepath.family.core.map.TripEventAnnotationBuilder;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_TripDetailsActivity 
    extends BaseSessionActivity 
{

  private boolean injected = false;

  public Hilt_TripDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new ActivityInjector(this, 6));
  }

  /** Hilt calls this to initialize this class' members */
  @Override
  public void inject() {
    // The flag is set before anything is built, so a repeated call never rebuilds the builders or
    // the adapter, even if the first run threw.
    if (!injected) {
      injected = true;
      TripDetailsActivity_GeneratedInjector injector = (TripDetailsActivity_GeneratedInjector) generatedComponent();
      TripDetailsActivity activity = (TripDetailsActivity) this;
      // The component must also be an ActivityModule; it supplies both the application component
      // and the Activity handed to both builders.
      ActivityModule activityComponent = (ActivityModule) injector;
      ApplicationComponent applicationComponent = activityComponent.appComponent;
      BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
      BaseActivityInjector.injectAnalytics(activity,
          (AnalyticsTracker) applicationComponent.analyticsProvider.get());
      BaseActivityInjector.injectApptentiveRatingEngine(activity,
          (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
      BaseActivityInjector.injectSharedService(activity,
          (SharedService) applicationComponent.sharedServiceProvider.get());
      // These values go to the holder itself. Each provider is called again below for each
      // builder, so the holder and the builders get separate get() results from the same
      // providers.
      MapProvider2 managerMapProvider = (MapProvider2) applicationComponent.mapProviderProvider.get();
      ApptentiveSettingsProvider managerSettingsProvider = (ApptentiveSettingsProvider) applicationComponent.apptentiveSettingsProviderProvider.get();
      LocationCache managerLocationCache = (LocationCache) applicationComponent.locationCacheProvider.get();
      // The line builder receives the Activity held by the activity component, then a Glide
      // request manager, schedulers, map provider, settings provider and location cache, in that
      // constructor order.
      Activity lineActivity = activityComponent.activity;
      com.bumptech.glide.RequestManager lineGlide = (com.bumptech.glide.RequestManager) applicationComponent.glideProvider.get();
      SchedulerProvider lineSchedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
      MapProvider2 lineMapProvider = (MapProvider2) applicationComponent.mapProviderProvider.get();
      ApptentiveSettingsProvider lineSettingsProvider = (ApptentiveSettingsProvider) applicationComponent.apptentiveSettingsProviderProvider.get();
      LocationCache lineLocationCache = (LocationCache) applicationComponent.locationCacheProvider.get();
      LineAnnotationBuilder lineAnnotationBuilder = new LineAnnotationBuilder(lineActivity, lineGlide,
          lineSchedulerProvider, lineMapProvider, lineSettingsProvider, lineLocationCache);
      // The event builder takes the same six kinds of value as the line builder, plus a geocoding
      // service as its last argument.
      Activity eventActivity = activityComponent.activity;
      com.bumptech.glide.RequestManager eventGlide = (com.bumptech.glide.RequestManager) applicationComponent.glideProvider.get();
      SchedulerProvider eventSchedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
      MapProvider2 eventMapProvider = (MapProvider2) applicationComponent.mapProviderProvider.get();
      ApptentiveSettingsProvider eventSettingsProvider = (ApptentiveSettingsProvider) applicationComponent.apptentiveSettingsProviderProvider.get();
      LocationCache eventLocationCache = (LocationCache) applicationComponent.locationCacheProvider.get();
      GeocodingService eventGeocodingService = (GeocodingService) applicationComponent.geocodingServiceProvider.get();
      TripEventAnnotationBuilder tripEventAnnotationBuilder = new TripEventAnnotationBuilder(eventActivity,
          eventGlide, eventSchedulerProvider, eventMapProvider, eventSettingsProvider, eventLocationCache,
          eventGeocodingService);
      // Both builders must exist before the holder, because it takes them as constructor
      // arguments.
      activity.tripAnnotationManager = new EventAnnotationHolder(managerMapProvider, managerSettingsProvider,
          managerLocationCache, lineAnnotationBuilder, tripEventAnnotationBuilder);
      // The map provider is looked up yet again for the activity's own field.
      activity.mapProvider = (MapProvider2) applicationComponent.mapProviderProvider.get();
      activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
      activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
      activity.gson = (Gson) applicationComponent.gsonProvider.get();
      // The adapter gets its own map provider lookup and the geocoding service, in that
      // constructor order.
      MapProvider2 adapterMapProvider = (MapProvider2) applicationComponent.mapProviderProvider.get();
      GeocodingService adapterGeocodingService = (GeocodingService) applicationComponent.geocodingServiceProvider.get();
      activity.tripDetailsAdapter = new TripDetailsAdapter(adapterMapProvider, adapterGeocodingService);
    }
  }
}
