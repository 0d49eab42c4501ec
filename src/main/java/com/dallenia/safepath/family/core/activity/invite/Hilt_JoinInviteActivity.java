/*
 * Abstract parent of JoinInviteActivity, a BasePagerActivity, that wires event, session, auth and
 * preference objects from the application component. The constructor registers a context-available
 * listener. inject() runs once per instance, fills the base fields through BaseActivityInjector,
 * then the subclass fields. One field is built directly with new instead of coming from a
 * provider.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BasePagerActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.managers.ResourcesHolder;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_JoinInviteActivity extends BasePagerActivity {
  /**
   * Set at the start of the injection pass, so further inject() calls return without touching
   * fields.
   */
  private boolean injected = false;

  public Hilt_JoinInviteActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so it is registered before the context becomes available; the int
    // argument is forwarded unchanged.
    addOnContextAvailableListener(new ActivityContextListener(this,20));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    JoinInviteActivityInjector component = (JoinInviteActivityInjector) generatedComponent();
    JoinInviteActivity activity = (JoinInviteActivity) this;
    // Kept as a local because both appComponent and, later, the Resources provider are reached
    // through it.
    ActivityModule activityModule = (ActivityModule) component;
    ApplicationComponent applicationComponent = activityModule.appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
    activity.sharedPreferences = (SharedPreferences) applicationComponent.sharedPreferencesProvider.get();
    activity.sessionManager = (SessionManager) applicationComponent.sessionManagerProvider.get();
    // The service type is written fully qualified; the provider's value must be an AuthRepository
    // or the cast throws.
    activity.authService = (com.dallenia.safepath.family.core.data.service.AuthRepository) applicationComponent.authRepositoryProvider.get();
    // A fresh ResourcesHolder is created around the Resources from the application component; the
    // injected flag limits this to one instance per activity.
    activity.inviteCodeValidationManager = new ResourcesHolder((Resources) activityModule.appComponent.resourcesProvider.get());
  }
}
