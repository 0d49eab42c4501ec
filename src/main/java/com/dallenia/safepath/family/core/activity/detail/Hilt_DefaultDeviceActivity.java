/*
 * Fills DefaultDeviceActivity's dependencies from the Hilt components. The constructor registers
 * an ActivityInjector as a context-available listener. inject hands the base-activity services to
 * BaseActivityInjector and then sets the dialog helper and event bus on the activity's own fields,
 * once per instance.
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

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_DefaultDeviceActivity 
    extends BaseActivity 
{

  /**
   * Set before any field is assigned, so a second inject call returns at once, even if the first
   * one threw partway.
   */
  private boolean injected = false;

  public Hilt_DefaultDeviceActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx calls this listener once the activity's context is available, early in onCreate; 2
    // is the argument this activity passes.
    addOnContextAvailableListener(
        new ActivityInjector(this, 2));
  }

  /** Hilt calls this to initialize this class' members */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The component returned here must also be an ActivityModule, or the cast below
      // throws.
      DefaultDeviceActivity_GeneratedInjector injector = (DefaultDeviceActivity_GeneratedInjector) generatedComponent();
      // The unchecked downcast means this class only works as the superclass of
      // DefaultDeviceActivity.
      DefaultDeviceActivity activity = (DefaultDeviceActivity) this;
      ActivityModule activityComponent = (ActivityModule) injector;
      ApplicationComponent applicationComponent = activityComponent.appComponent;
      BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
      BaseActivityInjector.injectAnalytics(activity,
          (AnalyticsTracker) applicationComponent.analyticsProvider.get());
      BaseActivityInjector.injectApptentiveRatingEngine(activity,
          (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
      BaseActivityInjector.injectSharedService(activity,
          (SharedService) applicationComponent.sharedServiceProvider.get());
      // The dialog helper comes from the activity component; every other value comes from the
      // application component it holds.
      activity.deviceDialogHelper = activityComponent.deviceDialogHelper();
      activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
    }
  }
}
