/*
 * Abstract parent of FeaturePhoneConfirmCodeActivity, which sits on BaseSessionActivity and is
 * wired from the application component. The constructor registers a context-available listener.
 * inject() runs once per instance, fills the base fields through BaseActivityInjector, then sets
 * the subclass's two own fields.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_FeaturePhoneConfirmCodeActivity extends BaseSessionActivity {
  /**
   * Flipped before the work starts, so a second inject() call never reassigns fields.
   */
  private boolean injected = false;

  public Hilt_FeaturePhoneConfirmCodeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so it exists before the context is available; the int argument is
    // passed as given.
    addOnContextAvailableListener(new ActivityContextListener(this,15));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    FeaturePhoneConfirmCodeComponent component = (FeaturePhoneConfirmCodeComponent) generatedComponent();
    FeaturePhoneConfirmCodeActivity activity = (FeaturePhoneConfirmCodeActivity) this;
    // The component must implement both FeaturePhoneConfirmCodeComponent and ActivityModule, or
    // one of the two casts throws.
    ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    // analytics and apptentiveEngine come from separate get() calls; whether they are the same
    // objects as the base-class copies depends on each provider's scope.
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
    activity.apptentiveEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
  }
}
