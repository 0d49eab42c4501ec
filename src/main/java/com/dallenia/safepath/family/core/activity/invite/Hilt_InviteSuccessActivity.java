/*
 * Abstract parent of InviteSuccessActivity that wires profile, price plan and device-limit
 * services from the application component. The constructor registers a context-available listener.
 * inject() runs once per instance: base fields go through BaseActivityInjector, then the four
 * subclass fields are read from their providers.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.util.MaxDevicesConfigUtils;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_InviteSuccessActivity extends BaseActivity {
  /**
   * Becomes true before any field is set, so only the first inject() call does work.
   */
  private boolean injected = false;

  public Hilt_InviteSuccessActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so the listener exists before the context does; the int is
    // passed through as given.
    addOnContextAvailableListener(new ActivityContextListener(this,19));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    InviteSuccessComponent component = (InviteSuccessComponent) generatedComponent();
    InviteSuccessActivity activity = (InviteSuccessActivity) this;
    // Both casts must hold: the component implements InviteSuccessComponent and ActivityModule,
    // and this is an InviteSuccessActivity.
    ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
    activity.pricePlanService = (PricePlanService) applicationComponent.pricePlanServiceProvider.get();
    // The field name and the provider name differ; the value only has to be a
    // MaxDevicesConfigUtils for the cast to succeed.
    activity.maxDevicesPerProfileConfigurationsUtils = (MaxDevicesConfigUtils) applicationComponent.maxDevicesConfigUtilsProvider.get();
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
  }
}
