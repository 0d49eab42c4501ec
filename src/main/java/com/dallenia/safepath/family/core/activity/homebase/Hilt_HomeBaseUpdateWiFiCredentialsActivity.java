/*
 * Base for HomeBaseUpdateWiFiCredentialsActivity. Its constructor registers a context listener
 * with index 9. When the context becomes available, that listener calls inject(), which fills the
 * activity's preferences, analytics, rating engine and shared service from the application
 * component. The injected flag limits this work to one run per instance.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseUpdateWiFiCredentialsActivity extends BaseSessionActivity {
  /**
   * Per-instance guard, set before any field is filled, so repeated inject() calls return
   * immediately.
   */
  private boolean injected = false;

  public Hilt_HomeBaseUpdateWiFiCredentialsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Index 9 must stay paired with the ActivityContextListener case that casts back to this
    // class; changing one without the other breaks injection with a ClassCastException.
    addOnContextAvailableListener(new ActivityContextListener(this, 9));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The generated component must implement this injector; it is then treated as an
    // ActivityModule to reach the application graph.
    HomeBaseUpdateWiFiCredentialsActivityInjector injector =
        (HomeBaseUpdateWiFiCredentialsActivityInjector) generatedComponent();
    // Assumes every concrete instance is a HomeBaseUpdateWiFiCredentialsActivity; any other
    // subclass fails this cast.
    HomeBaseUpdateWiFiCredentialsActivity activity = (HomeBaseUpdateWiFiCredentialsActivity) this;
    ApplicationComponent applicationComponent = ((ActivityModule) injector).appComponent;
    // Preferences come from a create call on the component during this injection, while the other
    // three values come from provider get() calls.
    BaseActivityInjector.injectPreferences(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.ratingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
  }
}
