/*
 * Injects the time-limits help screen. The constructor registers an OnboardingInjector, built with
 * the int 4, as a context-available listener, and inject() resolves the application component and
 * hands the activity its dependencies. It sets the four base-activity fields through
 * BaseActivityInjector and then the screen's own analytics field, and an injected flag stops any
 * second run.
 */
package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.help.TimeLimitsHelpActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Hilt base class that injects the dependencies of {@link OverrideTimeLimitsHelpActivity}.
 */
public abstract class Hilt_OverrideTimeLimitsHelpActivity extends TimeLimitsHelpActivity {

  /**
   * Flipped to true before any provider is read, so a second inject() call returns at once, even
   * if the first one threw partway through.
   */
  private boolean injected = false;

  public Hilt_OverrideTimeLimitsHelpActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnboardingInjector(this, 4));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The component must be an ActivityModule, or the cast on the next line throws.
    TimeLimitsMainComponent component =
        ((TimeLimitsMainComponent) generatedComponent());
    OverrideTimeLimitsHelpActivity activity = (OverrideTimeLimitsHelpActivity) this;
    ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity,
        appComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) appComponent.switchingProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) appComponent.sharedServiceProvider.get());
    // Analytics is read from switchingProvider a second time for this field, after the copy handed
    // to the base class above.
    activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
  }
}
