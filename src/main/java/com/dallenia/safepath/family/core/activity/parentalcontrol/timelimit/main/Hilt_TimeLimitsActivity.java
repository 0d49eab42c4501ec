/*
 * Base activity for the main time limits screen that fills in its dependencies once. The
 * constructor registers a context-available listener. inject() reaches the application component
 * through the activity's component and passes the session dependency, analytics tracker, rating
 * engine and shared service to BaseActivityInjector. It then sets the activity's own analytics and
 * rating engine fields.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_TimeLimitsActivity extends BaseSessionActivity {
  /**
   * Makes inject() a one-time operation for each activity instance.
   */
  private boolean injected = false;

  public Hilt_TimeLimitsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 25));
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first, so if a step throws partway through, a later call does not retry.
      injected = true;
      TimeLimitsComponent component = ((TimeLimitsComponent) generatedComponent());
      TimeLimitsActivity activity = (TimeLimitsActivity) this;
      ApplicationComponent applicationComponent = ((ActivityModule) component).applicationComponent;
      BaseActivityInjector.injectSessionDependency(activity, applicationComponent.createSessionDependency());
      BaseActivityInjector.injectAnalytics(activity,
          (AnalyticsTracker) applicationComponent.analyticsProvider.get());
      BaseActivityInjector.injectApptentiveRatingEngine(activity,
          (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
      BaseActivityInjector.injectSharedService(activity,
          (SharedService) applicationComponent.sharedServiceProvider.get());
      // Both fields below take fresh provider results rather than the values handed to the base
      // injector. They match those values only if the providers return the same instance.
      activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
      activity.apptentiveRatingEngine =
          (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
    }
  }
}
