/*
 * Abstract parent of PrivilegeEditActivity that extends DoubleChooserActivity from the profile
 * package and wires its dependencies from the application component. The constructor registers a
 * context-available listener. inject() runs once per instance, passes the shared base fields to
 * BaseActivityInjector, then sets two subclass fields.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.activity.profile.DoubleChooserActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_PrivilegeEditActivity extends DoubleChooserActivity {
  /**
   * Set before the work begins, so later inject() calls do nothing.
   */
  private boolean injected = false;

  public Hilt_PrivilegeEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, before the context becomes available; the int is forwarded
    // unchanged.
    addOnContextAvailableListener(new ActivityContextListener(this,24));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    PrivilegeEditComponent component = (PrivilegeEditComponent) generatedComponent();
    PrivilegeEditActivity activity = (PrivilegeEditActivity) this;
    // Both PrivilegeEditComponent and ActivityModule must be implemented by the component, or a
    // cast throws.
    ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    // Subclass fields are set after the base ones, each from its own ApplicationComponent
    // provider.
    activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
  }
}
