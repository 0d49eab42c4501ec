/*
 * Abstract parent of FeaturePhoneInviteActivity that supplies its dependencies from the
 * application component. The constructor registers a context-available listener. inject() runs at
 * most once per instance, sets the shared base fields through BaseActivityInjector, and then
 * assigns configuration, scheduling, rating and analytics objects to the subclass.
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
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_FeaturePhoneInviteActivity extends BaseActivity {
  /**
   * Guards inject(); it becomes true before any assignment, so repeat calls do nothing.
   */
  private boolean injected = false;

  public Hilt_FeaturePhoneInviteActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, ahead of the context becoming available; the int is forwarded
    // unchanged.
    addOnContextAvailableListener(new ActivityContextListener(this,16));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    FeaturePhoneInviteComponent component = (FeaturePhoneInviteComponent) generatedComponent();
    FeaturePhoneInviteActivity activity = (FeaturePhoneInviteActivity) this;
    // Reaching appComponent needs the component to also be an ActivityModule; the cast throws
    // otherwise.
    ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    // The value is cast to ApptentiveSettingsProvider, so a provider that yields any other type
    // fails here with a ClassCastException.
    activity.clientConfigurationService = (ApptentiveSettingsProvider) applicationComponent.clientConfigurationServiceProvider.get();
    activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
    // Fetched a second time after the base injection; whether both fields share one instance
    // depends on the provider's scope.
    activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
  }
}
