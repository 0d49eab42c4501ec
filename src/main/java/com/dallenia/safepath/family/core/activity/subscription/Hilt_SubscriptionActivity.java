package com.dallenia.safepath.family.core.activity.subscription;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseOtpAuthActivity;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;

/**
 * Base for the subscription screen; injects base services, then subscription-specific fields, once
 * per instance.
 */
public abstract class Hilt_SubscriptionActivity extends BaseOtpAuthActivity {
  private boolean injected = false;

  public Hilt_SubscriptionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered at construction so injection happens before the activity uses its injected
    // fields.
    addOnContextAvailableListener(new ActivityInjector(this, 15));
  }


  @Override
  public void inject() {
    // Guards repeat calls, so later calls never replace injected fields.
    if (injected) {
      return;
    }
    injected = true;
    SubscriptionActivityComponent component = (SubscriptionActivityComponent) generatedComponent();
    SubscriptionActivity activity = (SubscriptionActivity) this;
    BaseActivityInjector.injectPreferencesManager(activity, ((ActivityModule) component).appComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity, ((ActivityModule) component).appComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity, ((ActivityModule) component).appComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity, ((ActivityModule) component).appComponent.sharedServiceProvider.get());
    activity.eventBus = ((ActivityModule) component).appComponent.eventBusProvider.get();
    activity.onboardingRouter = ((ActivityModule) component).createAlertHelper();
    // This fetches the rating engine a second time, for the activity's own field, apart from the
    // base class's copy.
    activity.apptentiveRatingEngine = ((ActivityModule) component).appComponent.apptentiveRatingEngineProvider.get();
    activity.schedulerProvider = ((ActivityModule) component).appComponent.schedulerProviderProvider.get();
    // A new billing helper instance is created per inject call.
    activity.inAppSubscriptionManager = ((ActivityModule) component).createBillingHelper();
    activity.authenticationManager = ((ActivityModule) component).appComponent.authenticationManagerProvider.get();
  }
}
