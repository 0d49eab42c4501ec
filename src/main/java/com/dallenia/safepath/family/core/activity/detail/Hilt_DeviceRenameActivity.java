/*
 * Supplies DeviceRenameActivity's dependencies once per instance. The constructor registers an
 * ActivityInjector, with argument 5, as a context-available listener. inject reads the application
 * component from the ActivityModule component and passes the base-session services to
 * BaseActivityInjector. It then sets the dialog helper, event bus and scheduler provider fields.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_DeviceRenameActivity 
    extends BaseSessionActivity 
{

  private boolean injected = false;

  public Hilt_DeviceRenameActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new ActivityInjector(this, 5));
  }

  /** Hilt calls this to initialize this class' members */
  @Override
  public void inject() {
    // injected turns true before any assignment, so a second call does nothing, even if the first
    // stopped partway through.
    if (!injected) {
      injected = true;
      DeviceRenameActivity_GeneratedInjector injector = (DeviceRenameActivity_GeneratedInjector) generatedComponent();
      DeviceRenameActivity activity = (DeviceRenameActivity) this;
      ActivityModule activityComponent = (ActivityModule) injector;
      ApplicationComponent applicationComponent = activityComponent.appComponent;
      BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
      BaseActivityInjector.injectAnalytics(activity,
          (AnalyticsTracker) applicationComponent.analyticsProvider.get());
      BaseActivityInjector.injectApptentiveRatingEngine(activity,
          (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
      BaseActivityInjector.injectSharedService(activity,
          (SharedService) applicationComponent.sharedServiceProvider.get());
      // The dialog helper is the only value taken from the activity component; the rest come from
      // application-level providers.
      activity.deviceDialogHelper = activityComponent.deviceDialogHelper();
      activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
      activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
    }
  }
}
