/*
 * Base activity for the time limits help screen that fills in its dependencies once. The
 * constructor registers a context-available listener. inject() reaches the application component
 * through the activity's component and passes the session dependency, analytics tracker, rating
 * engine and shared service to BaseActivityInjector. It then sets the activity's own analytics
 * field.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.help;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_TimeLimitsHelpActivity extends BaseSessionActivity {
  /**
   * Guards inject() so that calls after the first do nothing.
   */
  private boolean injected = false;

  public Hilt_TimeLimitsHelpActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 24));
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before any injection step, so if a step throws, a later call will not
      // retry.
      injected = true;
      // Both this cast and the one below throw ClassCastException if the object is not of the
      // expected type.
      TimeLimitsHelpComponent component = ((TimeLimitsHelpComponent) generatedComponent());
      TimeLimitsHelpActivity activity = (TimeLimitsHelpActivity) this;
      ApplicationComponent applicationComponent = ((ActivityModule) component).applicationComponent;
      BaseActivityInjector.injectSessionDependency(activity, applicationComponent.createSessionDependency());
      BaseActivityInjector.injectAnalytics(activity,
          (AnalyticsTracker) applicationComponent.analyticsProvider.get());
      BaseActivityInjector.injectApptentiveRatingEngine(activity,
          (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
      BaseActivityInjector.injectSharedService(activity,
          (SharedService) applicationComponent.sharedServiceProvider.get());
      // The tracker is fetched from the provider a second time here instead of reusing the value
      // passed to the base injector.
      activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
    }
  }
}
