/*
 * Sets up dependency injection for the child-profile activity. The constructor registers a
 * context-available listener. inject fills the base-class services, plus the activity's own
 * analytics, avatar helper and permission manager, from the application component. A flag makes
 * inject do its work at most once per instance.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Hilt-generated base class for CreateChildProfileActivity.
 */
public abstract class Hilt_CreateChildProfileActivity 
  extends BaseActivity {

  /**
   * Set before any dependency is fetched, so a repeated or re-entrant call returns at once.
   */
  private boolean injected = false;

  public Hilt_CreateChildProfileActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so it is in place before the activity receives a context.
    addOnContextAvailableListener(new ActivityContextListener(this, 28));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The component object must be both a CreateChildProfileComponent and an ActivityModule, or
    // these casts throw ClassCastException.
    CreateChildProfileComponent component = (CreateChildProfileComponent)(this.generatedComponent());
    CreateChildProfileActivity activity = (CreateChildProfileActivity)this;
    ActivityModule activityModule = (ActivityModule)component;
    ApplicationComponent appComp = activityModule.appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, appComp.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker)(appComp.switchingProvider.get()));
    BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine)(appComp.apptentiveRatingEngineProvider.get()));
    BaseActivityInjector.injectSharedService(activity, (SharedService)(appComp.sharedServiceProvider.get()));
    activity.analytics = (AnalyticsTracker)(appComp.switchingProvider.get());
    activity.selectAvatarHelper = activityModule.createSettingsHelper();
    activity.runtimePermissionsManager = appComp.createLocationManager();
  }
}
