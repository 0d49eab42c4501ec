/*
 * Base for HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity. Its constructor registers a context
 * listener with index 10, whose callback runs inject() once the context exists. inject() fills the
 * same four base fields as the sibling classes, then sets the activity's schedulerProvider. The
 * injected flag makes a second call a no-op.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity extends BaseSessionActivity {
  /**
   * Set before the fields are filled, so only the first inject() call on this instance does any
   * work.
   */
  private boolean injected = false;

  public Hilt_HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Index 10 must match the ActivityContextListener case that casts to this class.
    addOnContextAvailableListener(new ActivityContextListener(this, 10));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    HomeBaseUpdateWiFiCredentialsFindHomeBaseActivityInjector injector =
        (HomeBaseUpdateWiFiCredentialsFindHomeBaseActivityInjector) generatedComponent();
    // The cast requires the concrete instance to be
    // HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity.
    HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity activity = (HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity) this;
    ApplicationComponent applicationComponent = ((ActivityModule) injector).appComponent;
    BaseActivityInjector.injectPreferences(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.ratingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    // The only step beyond the shared base fields. It is assigned directly on the activity rather
    // than through BaseActivityInjector, after the other four.
    activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
  }
}
