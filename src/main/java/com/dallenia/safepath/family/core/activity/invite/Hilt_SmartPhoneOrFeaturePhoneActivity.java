/*
 * Abstract parent of SmartPhoneOrFeaturePhoneActivity that wires permission, price plan, profile
 * and configuration objects from the application component. The constructor registers a
 * context-available listener. inject() runs once per instance, fills the shared base fields
 * through BaseActivityInjector, then five subclass fields.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_SmartPhoneOrFeaturePhoneActivity extends BaseActivity {
  /**
   * Turned on before any field is set, so a repeat inject() call returns without reassigning.
   */
  private boolean injected = false;

  public Hilt_SmartPhoneOrFeaturePhoneActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so it exists before the context does; the int argument is
    // passed through as given.
    addOnContextAvailableListener(new ActivityContextListener(this,25));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    SmartPhoneOrFeaturePhoneComponent component = (SmartPhoneOrFeaturePhoneComponent) generatedComponent();
    SmartPhoneOrFeaturePhoneActivity activity = (SmartPhoneOrFeaturePhoneActivity) this;
    // The component must also be an ActivityModule to reach appComponent; otherwise this cast
    // throws.
    ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    // runtimePermissionsManager comes from the factory call createLocationManager() rather than
    // from a provider's get().
    activity.runtimePermissionsManager = applicationComponent.createLocationManager();
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
    activity.pricePlanService = (PricePlanService) applicationComponent.pricePlanServiceProvider.get();
    activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
    // The value must be an ApptentiveSettingsProvider even though the field and provider are named
    // for client configuration; another type makes the cast throw.
    activity.clientConfigurationService = (ApptentiveSettingsProvider) applicationComponent.clientConfigurationServiceProvider.get();
  }
}
