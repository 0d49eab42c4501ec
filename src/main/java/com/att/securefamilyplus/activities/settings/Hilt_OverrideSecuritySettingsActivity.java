/*
 * Wires the security settings screen's dependencies into the activity from the application
 * component, at most once per instance. The constructor registers a context-available listener.
 * inject() reaches the application component through the activity module, fills the base
 * activity's dependencies first, then sets the screen's own analytics and rating engine fields.
 */
package com.att.securefamilyplus.activities.settings;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.settings.SecuritySettingsActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_OverrideSecuritySettingsActivity extends SecuritySettingsActivity {
  /**
   * Set on the first inject() call, so later calls return at once and leave every field as it is.
   */
  private boolean injected = false;

  public Hilt_OverrideSecuritySettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, before any context exists; AndroidX runs such listeners
    // once the activity's context becomes available.
    addOnContextAvailableListener(new OnboardingInjector(this, 6));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The component object must be this injector and also an ActivityModule (cast below), or the
    // casts throw ClassCastException.
    OverrideSecuritySettingsActivity_GeneratedInjector injector = (OverrideSecuritySettingsActivity_GeneratedInjector) generatedComponent();
    OverrideSecuritySettingsActivity self = (OverrideSecuritySettingsActivity) this;
    ActivityModule activityModule = ((ActivityModule) injector);
    ApplicationComponent appComponent = activityModule.appComponent;
    // The base activity's dependencies go in first and the subclass fields follow. Each field
    // calls its provider's get() separately.
    BaseActivityInjector.injectBaseDependency(self, appComponent.baseDependency());
    BaseActivityInjector.injectAnalytics(self, (AnalyticsTracker) appComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(self, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(self, (SharedService) appComponent.sharedServiceProvider.get());
    self.analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
    self.apptentiveRatingEngine = (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
  }
}
