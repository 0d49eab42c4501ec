/*
 * Injects the bedtime-details screen. The constructor registers an OnboardingInjector, built with
 * the int 3, as a context-available listener, and inject() fills the activity's dependencies from
 * the application component. inject() first sets the shared base-activity fields through
 * BaseActivityInjector, then assigns the screen's own fields, including the bed-time manager that
 * serves as its view model. A boolean guard makes injection run at most once per instance.
 */
package com.att.securefamilyplus.activities.parentalcontrol;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.BedTimeOffTimeManager;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeDetailsActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

/**
 * Hilt base class that injects the dependencies of {@link OverrideSetBedTimeDetailsActivity}.
 */
public abstract class Hilt_OverrideSetBedTimeDetailsActivity extends SetBedTimeDetailsActivity {

  /**
   * Set on the first inject() call, so later calls return at once and never ask the providers
   * again.
   */
  private boolean injected = false;

  public Hilt_OverrideSetBedTimeDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnboardingInjector(this, 3));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The component is cast straight to ActivityModule to reach the application-wide
    // providers.
    SetBedTimeComponent component =
        ((SetBedTimeComponent) generatedComponent());
    // This cast holds only when the running object is an OverrideSetBedTimeDetailsActivity; any
    // other subclass fails here with a ClassCastException.
    OverrideSetBedTimeDetailsActivity activity = (OverrideSetBedTimeDetailsActivity) this;
    ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity,
        appComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) appComponent.switchingProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) appComponent.sharedServiceProvider.get());
    // The screen's own fields follow, assigned directly rather than through BaseActivityInjector.
    activity.eventBus = (EventBus) appComponent.eventBusProvider.get();
    activity.profileService = (ProfileService) appComponent.profileServiceProvider.get();
    activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
    // The rating engine and analytics were already handed to the base class above; here each is
    // read again from the same provider for the activity's own field.
    activity.apptentiveRatingEngine = (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
    activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
    activity.viewModel = (BedTimeOffTimeManager) appComponent.bedTimeManagerProvider.get();
  }
}
