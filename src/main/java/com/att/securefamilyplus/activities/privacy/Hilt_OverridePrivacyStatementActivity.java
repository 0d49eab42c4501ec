/*
 * Injects the privacy-statement screen. The constructor registers an OnboardingInjector, built
 * with the int 5, as a context-available listener, and inject() fills the activity from the
 * component. This screen keeps the ActivityModule itself, because besides the application-wide
 * providers it needs createAlertHelper() for the onboarding router. Base-activity fields go
 * through BaseActivityInjector first, then the screen's own fields are assigned.
 */
package com.att.securefamilyplus.activities.privacy;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

/**
 * Hilt base class that injects the dependencies of {@link OverridePrivacyStatementActivity}.
 */
public abstract class Hilt_OverridePrivacyStatementActivity extends PrivacyStatementActivity {

  private boolean injected = false;

  public Hilt_OverridePrivacyStatementActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnboardingInjector(this, 5));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Set before the casts and provider reads, so a second call never repeats the work, even if
    // this one failed.
    injected = true;
    PrivacyStatementComponent component =
        ((PrivacyStatementComponent) generatedComponent());
    OverridePrivacyStatementActivity activity = (OverridePrivacyStatementActivity) this;
    // The component has to be an ActivityModule; if it is not, this cast throws ClassCastException
    // before any field is set.
    ActivityModule activityComponent = (ActivityModule) component;
    ApplicationComponent appComponent = activityComponent.appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
    activity.eventBus = (EventBus) appComponent.eventBusProvider.get();
    // onboardingRouter is the only field built from the activity-level module rather than from the
    // application component.
    activity.onboardingRouter = activityComponent.createAlertHelper();
    activity.apptentiveRatingEngine = (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
    activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
    activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
  }
}
