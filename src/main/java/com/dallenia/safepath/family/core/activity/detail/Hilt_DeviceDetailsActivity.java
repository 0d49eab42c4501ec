/*
 * Supplies DeviceDetailsActivity's dependencies. The constructor registers an ActivityInjector,
 * with argument 3, as a context-available listener. inject, guarded by the injected flag so it
 * acts once, fills the base-activity services through BaseActivityInjector and then assigns the
 * activity's own fields. Most values come from providers on the application component; the dialog
 * helper comes from the activity component and the parental-controls navigation helper from a
 * static ActivityModule method.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_DeviceDetailsActivity 
    extends BaseSessionActivity 
{

  private boolean injected = false;

  public Hilt_DeviceDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new ActivityInjector(this, 3));
  }

  /** Hilt calls this to initialize this class' members */
  @Override
  public void inject() {
    // The flag is set first, so repeated calls, including after a failure partway, leave the
    // fields as they are.
    if (!injected) {
      injected = true;
      DeviceDetailsActivity_GeneratedInjector injector = (DeviceDetailsActivity_GeneratedInjector) generatedComponent();
      DeviceDetailsActivity activity = (DeviceDetailsActivity) this;
      // The same component object must also be an ActivityModule; its appComponent field gives the
      // application component used below.
      ActivityModule activityComponent = (ActivityModule) injector;
      ApplicationComponent applicationComponent = activityComponent.appComponent;
      BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
      BaseActivityInjector.injectAnalytics(activity,
          (AnalyticsTracker) applicationComponent.analyticsProvider.get());
      BaseActivityInjector.injectApptentiveRatingEngine(activity,
          (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
      BaseActivityInjector.injectSharedService(activity,
          (SharedService) applicationComponent.sharedServiceProvider.get());
      activity.deviceDialogHelper = activityComponent.deviceDialogHelper();
      activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
      // These two fields are filled by their own provider calls, separate from the values handed
      // to the base injector above.
      activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
      activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
      activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
      activity.vpnManager = (ParentalControlVpnManager) applicationComponent.vpnManagerProvider.get();
      // The udid string is taken straight from its provider.
      activity.ownUdid = (String) applicationComponent.ownUdidProvider.get();
      activity.deviceViewHelper = applicationComponent.deviceViewHelper();
      activity.parentalControlsNavigationHelper = ActivityModule.parentalControlsNavigationHelper();
    }
  }
}
