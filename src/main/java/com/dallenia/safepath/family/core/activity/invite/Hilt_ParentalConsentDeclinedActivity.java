/*
 * Abstract parent of ParentalConsentDeclinedActivity that wires its dependencies from the
 * application component. The constructor registers a context-available listener. inject() runs
 * once per instance, fills the shared base fields, and sets one subclass field, analytics.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ParentalConsentDeclinedActivity extends BaseActivity {
  /**
   * Set before any field is assigned, so repeat inject() calls return at once.
   */
  private boolean injected = false;

  public Hilt_ParentalConsentDeclinedActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so it exists before the context does; the int is forwarded
    // unchanged.
    addOnContextAvailableListener(new ActivityContextListener(this,22));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ParentalConsentDeclinedComponent component = (ParentalConsentDeclinedComponent) generatedComponent();
    ParentalConsentDeclinedActivity activity = (ParentalConsentDeclinedActivity) this;
    // The two casts require the component to implement both ParentalConsentDeclinedComponent and
    // ActivityModule.
    ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    // analytics is fetched again after the base injection; whether it matches the base copy
    // depends on the provider's scope.
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
  }
}
