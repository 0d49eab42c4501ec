/*
 * Fills BaseProfileEditActivity's injectable fields from the application component. The
 * constructor registers a context-available listener built with this activity. inject then sets
 * the base activity fields plus the event bus, profile service and scheduler provider, all taken
 * from the component's providers.
 */
package com.dallenia.safepath.family.core.activity.base;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;

public abstract class Hilt_BaseProfileEditActivity extends BaseSessionActivity {
  /**
   * Keeps the fields from being assigned more than once: only the first inject call does any work.
   */
  private boolean injected = false;

  public Hilt_BaseProfileEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnboardingInjector(this, 24));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // Requires the generated component to be a ProfileEditComponent that is also an
      // ActivityModule, and this instance to be a BaseProfileEditActivity; otherwise a
      // ClassCastException is thrown.
      ProfileEditComponent component = (ProfileEditComponent) generatedComponent();
      BaseProfileEditActivity activity = (BaseProfileEditActivity) this;

      ActivityModule castedComponent = (ActivityModule) component;
      ApplicationComponent applicationComponent = castedComponent.appComponent;
      activity.pinCodeValidationManager = applicationComponent.createPreferencesManager();
      activity.analytics = (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) applicationComponent.switchingProvider.get();
      ((BaseActivity) activity).apptentiveRatingEngine = (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
      activity.sharedBaseActivityService = (com.dallenia.safepath.family.shared.service.SharedService) applicationComponent.sharedBaseActivityServiceProvider.get();
      // Unlike the consent variant, this also fills eventBus and profileService, which the
      // session-based profile screens use.
      activity.eventBus = (org.greenrobot.eventbus.EventBus) applicationComponent.eventBusProvider.get();
      activity.profileService = (com.dallenia.safepath.family.shared.data.service.ProfileService) applicationComponent.profileServiceProvider.get();
      activity.schedulerProvider = (com.dallenia.safepath.family.core.util.SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
      activity.apptentiveRatingEngine = (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
    }
  }
}
