/*
 * Base for HomeBaseUpdateWifiCredentialsSuccessActivity. Its constructor registers a context
 * listener with index 11, and that listener's callback invokes inject(). inject() fills
 * preferences, analytics, rating engine and shared service from the application component reached
 * through the activity's component. The injected flag keeps this to a single run.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseUpdateWifiCredentialsSuccessActivity extends BaseSessionActivity {
  /**
   * Guards against repeat injection per instance; it is set before any field is assigned.
   */
  private boolean injected = false;

  public Hilt_HomeBaseUpdateWifiCredentialsSuccessActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Index 11 must stay paired with the ActivityContextListener case casting to this class.
    addOnContextAvailableListener(new ActivityContextListener(this, 11));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    HomeBaseUpdateWifiCredentialsSuccessActivityInjector injector =
        (HomeBaseUpdateWifiCredentialsSuccessActivityInjector) generatedComponent();
    // The cast requires the concrete instance to be HomeBaseUpdateWifiCredentialsSuccessActivity,
    // or it throws.
    HomeBaseUpdateWifiCredentialsSuccessActivity activity = (HomeBaseUpdateWifiCredentialsSuccessActivity) this;
    ApplicationComponent applicationComponent = ((ActivityModule) injector).appComponent;
    BaseActivityInjector.injectPreferences(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.ratingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
  }
}
