/*
 * Fills BaseProfileLocationUpdatesActivity's injectable fields from the application component. The
 * constructor registers a context-available listener built with this activity. inject then sets
 * the same fields as the profile edit injection, all read from the component's providers. Its own
 * private injected flag limits this to one run per instance.
 */
package com.dallenia.safepath.family.core.activity.base;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.homebase.AnimatorEndListener;

/**
 * Sits between BaseProfileEditActivity and BaseProfileLocationUpdatesActivity and overrides the
 * inherited inject.
 */
public abstract class Hilt_BaseProfileLocationUpdatesActivity extends BaseProfileEditActivity {
  private boolean injected = false;

  public Hilt_BaseProfileLocationUpdatesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnboardingInjector(this, 25));
  }

  @Override
  public void inject() {
    // The guard is separate from the parent class's flag, so only this class's first inject call
    // assigns the fields.
    if (!injected) {
      injected = true;
      // The component must be an AnimatorEndListener that is also an ActivityModule, and this
      // instance a BaseProfileLocationUpdatesActivity; otherwise a ClassCastException is thrown.
      AnimatorEndListener component = (AnimatorEndListener) generatedComponent();
      BaseProfileLocationUpdatesActivity activity = (BaseProfileLocationUpdatesActivity) this;

      ActivityModule castedComponent = (ActivityModule) component;
      ApplicationComponent applicationComponent = castedComponent.appComponent;
      activity.pinCodeValidationManager = applicationComponent.createPreferencesManager();
      activity.analytics = (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) applicationComponent.switchingProvider.get();
      ((BaseActivity) activity).apptentiveRatingEngine = (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
      activity.sharedBaseActivityService = (com.dallenia.safepath.family.shared.service.SharedService) applicationComponent.sharedBaseActivityServiceProvider.get();
      // Event bus and profile service come from their own providers, one get call per field.
      activity.eventBus = (org.greenrobot.eventbus.EventBus) applicationComponent.eventBusProvider.get();
      activity.profileService = (com.dallenia.safepath.family.shared.data.service.ProfileService) applicationComponent.profileServiceProvider.get();
      activity.schedulerProvider = (com.dallenia.safepath.family.core.util.SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
      activity.apptentiveRatingEngine = (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
    }
  }
}
