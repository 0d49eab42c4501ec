/*
 * Supplies DeviceDetailsHelpActivity's dependencies, which are only the four base-activity
 * services: preferences, analytics, rating engine and shared service. The constructor registers an
 * ActivityInjector, passing 4, as a context-available listener. inject casts the component to
 * ActivityModule to reach the application component and hands each service to
 * BaseActivityInjector.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_DeviceDetailsHelpActivity 
    extends BaseActivity 
{

  private boolean injected = false;

  public Hilt_DeviceDetailsHelpActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new ActivityInjector(this, 4));
  }

  /** Hilt calls this to initialize this class' members */
  @Override
  public void inject() {
    // Guarded so the services are assigned at most once per instance; the flag is set before the
    // first assignment.
    if (!injected) {
      injected = true;
      DeviceDetailsHelpActivity_GeneratedInjector injector = (DeviceDetailsHelpActivity_GeneratedInjector) generatedComponent();
      DeviceDetailsHelpActivity activity = (DeviceDetailsHelpActivity) this;
      // Unlike the other injectors here, this one needs no activity-scoped value, so it keeps only
      // the application component.
      ApplicationComponent applicationComponent = ((ActivityModule) injector).appComponent;
      BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
      BaseActivityInjector.injectAnalytics(activity,
          (AnalyticsTracker) applicationComponent.analyticsProvider.get());
      BaseActivityInjector.injectApptentiveRatingEngine(activity,
          (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
      BaseActivityInjector.injectSharedService(activity,
          (SharedService) applicationComponent.sharedServiceProvider.get());
    }
  }
}
