/*
 * Base activity that supplies SubscriptionCancellationSettingsActivity with its four BaseActivity
 * dependencies. The constructor registers a context-available listener. inject() then takes a
 * preferences manager, an analytics tracker, a rating engine and a shared service from the
 * component's app component and passes each to BaseActivityInjector. A flag limits this to one run
 * per instance.
 */
package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;

public abstract class Hilt_SubscriptionCancellationSettingsActivity extends BaseActivity {
  /**
   * Guards inject(): once true, later calls return without touching the activity's fields again.
   */
  private boolean injected = false;

  public Hilt_SubscriptionCancellationSettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ActivityInjector(this, 14));
  }


  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // This cast, the cast of this below and the ActivityModule casts must all hold at run time, or
    // a ClassCastException is thrown.
    SubscriptionCancellationComponent component = (SubscriptionCancellationComponent) generatedComponent();
    SubscriptionCancellationSettingsActivity activity = (SubscriptionCancellationSettingsActivity) this;
    // The preferences manager comes from a factory call, while the other three values come from
    // provider get() calls.
    BaseActivityInjector.injectPreferencesManager(activity, ((ActivityModule) component).appComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity, (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) ((ActivityModule) component).appComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) ((ActivityModule) component).appComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity, (SharedService) ((ActivityModule) component).appComponent.sharedServiceProvider.get());
  }
}
