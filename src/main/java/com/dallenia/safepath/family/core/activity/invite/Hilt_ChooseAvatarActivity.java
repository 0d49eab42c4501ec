/*
 * Abstract parent of ChooseAvatarActivity that fills the activity's dependencies by hand from the
 * application-wide component. The constructor registers a context-available listener, and inject()
 * pulls each object from ApplicationComponent: first the shared base fields through
 * BaseActivityInjector, then the subclass fields. A boolean flag keeps injection to one pass per
 * instance. The casts in inject() require that generatedComponent() returns an object that is both
 * a ChooseAvatarComponent and an ActivityModule, and that this instance is a ChooseAvatarActivity;
 * otherwise a ClassCastException is thrown.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_ChooseAvatarActivity extends BaseActivity {
  /**
   * Set to true before any field is assigned, so every later call to inject() returns at once,
   * even one that follows a call that threw partway.
   */
  private boolean injected = false;

  public Hilt_ChooseAvatarActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so the listener is in place before the activity's context
    // becomes available; the int argument is passed through unchanged.
    addOnContextAvailableListener(new ActivityContextListener(this,14));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ChooseAvatarComponent component = (ChooseAvatarComponent) generatedComponent();
    ChooseAvatarActivity activity = (ChooseAvatarActivity) this;
    ActivityModule activityModule = (ActivityModule) component;
    ApplicationComponent applicationComponent = activityModule.appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
    activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
    activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
    activity.requestManager = (RequestManager) applicationComponent.requestManagerProvider.get();
    // Unlike the other fields, selectAvatarHelper comes from the activity module itself rather
    // than from one of ApplicationComponent's providers.
    activity.selectAvatarHelper = activityModule.selectAvatarHelper();
  }
}
