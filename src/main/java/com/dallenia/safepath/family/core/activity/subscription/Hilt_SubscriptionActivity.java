/*
 * Base activity that injects SubscriptionActivity. The constructor registers a context-available
 * listener. inject() fills the four BaseActivity dependencies through BaseActivityInjector, then
 * sets six fields on the activity directly. Every value comes from the generated component cast to
 * ActivityModule, either from its app component's providers or from its own factory methods. The
 * injected flag limits this to one run per instance.
 */
package com.dallenia.safepath.family.core.activity.subscription;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseOtpAuthActivity;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;

public abstract class Hilt_SubscriptionActivity extends BaseOtpAuthActivity {
  /**
   * Set before any injection takes place, so a second inject() call returns at once.
   */
  private boolean injected = false;

  public Hilt_SubscriptionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ActivityInjector(this, 15));
  }


  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // Both component casts and the cast of this to SubscriptionActivity throw ClassCastException
    // if they don't hold.
    SubscriptionActivityComponent component = (SubscriptionActivityComponent) generatedComponent();
    SubscriptionActivity activity = (SubscriptionActivity) this;
    BaseActivityInjector.injectPreferencesManager(activity, ((ActivityModule) component).appComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity, (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) ((ActivityModule) component).appComponent.analyticsProvider.get());
    // The rating engine provider is read twice: here, and again for the activity's own
    // apptentiveRatingEngine field below.
    BaseActivityInjector.injectApptentiveRatingEngine(activity, (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) ((ActivityModule) component).appComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity, (com.dallenia.safepath.family.shared.service.SharedService) ((ActivityModule) component).appComponent.sharedServiceProvider.get());
    activity.eventBus = (org.greenrobot.eventbus.EventBus) ((ActivityModule) component).appComponent.eventBusProvider.get();
    activity.onboardingRouter = ((ActivityModule) component).createAlertHelper();
    activity.apptentiveRatingEngine = (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) ((ActivityModule) component).appComponent.apptentiveRatingEngineProvider.get();
    activity.schedulerProvider = (com.dallenia.safepath.family.core.util.SchedulerProvider) ((ActivityModule) component).appComponent.schedulerProviderProvider.get();
    // inAppSubscriptionManager and onboardingRouter come from ActivityModule factory methods, not
    // from app component providers.
    activity.inAppSubscriptionManager = ((ActivityModule) component).createBillingHelper();
    activity.authenticationManager = (com.dallenia.safepath.family.core.authentication.AuthListener) ((ActivityModule) component).appComponent.authenticationManagerProvider.get();
  }
}
