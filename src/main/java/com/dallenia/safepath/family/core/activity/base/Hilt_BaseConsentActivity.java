/*
 * Fills BaseConsentActivity's injectable fields from the application component. The constructor
 * registers a context-available listener built with this activity. inject then copies the PIN
 * preferences manager, analytics tracker, rating engine, shared service and scheduler provider
 * into the activity.
 */
package com.dallenia.safepath.family.core.activity.base;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;

public abstract class Hilt_BaseConsentActivity extends BaseActivity {
  /**
   * Makes inject assign the fields only on its first call, and later calls do nothing.
   */
  private boolean injected = false;

  public Hilt_BaseConsentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnboardingInjector(this, 23));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // These casts require generatedComponent to return an object that is both a
      // GeneratedComponent and an ActivityModule, and this instance to be a BaseConsentActivity;
      // otherwise a ClassCastException is thrown.
      GeneratedComponent component = (GeneratedComponent) generatedComponent();
      BaseConsentActivity activity = (BaseConsentActivity) this;

      ActivityModule castedComponent = (ActivityModule) component;
      ApplicationComponent applicationComponent = castedComponent.appComponent;
      activity.pinCodeValidationManager = applicationComponent.createPreferencesManager();
      activity.analytics = (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) applicationComponent.switchingProvider.get();
      activity.apptentiveRatingEngine = (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
      activity.sharedBaseActivityService = (com.dallenia.safepath.family.shared.service.SharedService) applicationComponent.sharedBaseActivityServiceProvider.get();
      activity.schedulerProvider = (com.dallenia.safepath.family.core.util.SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
    }
  }
}
