/*
 * Injects the screen-time permissions activity's fields at most once. It follows the same pattern
 * as the screen-time activity base, except that the constructor registers an ActivityInjector
 * built from this and 0. inject() passes preferences, analytics, the rating engine and the shared
 * service to BaseActivityInjector.
 */
package com.dallenia.safepath.family.core.activity.screentime;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ScreenTimePermissionsActivity extends BaseSessionActivity {
  private boolean injected = false;

  public Hilt_ScreenTimePermissionsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ActivityInjector(this, 0));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // Here the generated component is cast to ScreenTimeCallbacks first, then treated as an
      // ActivityModule to reach appComponent.
      ScreenTimeCallbacks component = ((ScreenTimeCallbacks) generatedComponent());
      ScreenTimePermissionsActivity activity = (ScreenTimePermissionsActivity) this;
      ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
      BaseActivityInjector.injectPreferences(activity, applicationComponent.createPreferencesManager());
      BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
      BaseActivityInjector.injectRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
      BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
      // The activity's own analytics field is also filled, from a second switchingProvider.get()
      // call separate from the one given to injectAnalytics.
      activity.analytics = ((AnalyticsTracker) applicationComponent.switchingProvider.get());
    }
  }
}
