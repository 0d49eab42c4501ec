/*
 * Abstract parent of ParentalConsentRequiredActivity, a BaseConsentActivity, that wires
 * scheduling, analytics, JSON and image-loading objects from the application component. The
 * constructor registers a context-available listener. inject() runs once per instance, sets the
 * shared base fields through BaseActivityInjector, then four subclass fields.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.dallenia.safepath.family.core.activity.base.BaseConsentActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ParentalConsentRequiredActivity extends BaseConsentActivity {
  /**
   * Flipped before injection proceeds, so only the first call assigns fields.
   */
  private boolean injected = false;

  public Hilt_ParentalConsentRequiredActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added during construction so it precedes context availability; the int argument is passed as
    // given.
    addOnContextAvailableListener(new ActivityContextListener(this,23));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The object from generatedComponent() must implement ParentalConsentRequiredActivityInjector
    // and, on the next line, ActivityModule.
    ParentalConsentRequiredActivityInjector component = (ParentalConsentRequiredActivityInjector) generatedComponent();
    ParentalConsentRequiredActivity activity = (ParentalConsentRequiredActivity) this;
    ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
    activity.gson = (Gson) applicationComponent.gsonProvider.get();
    // requestManager is a Glide RequestManager read from the application component, not created
    // for this activity.
    activity.requestManager = (RequestManager) applicationComponent.requestManagerProvider.get();
  }
}
