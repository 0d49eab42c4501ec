/*
 * Injects this screen-time activity's fields at most once, guarded by the injected flag. The
 * constructor registers a HiltContextAvailableListener built from this activity and 29. inject()
 * casts the generated component to ActivityModule to reach appComponent, then hands preferences,
 * analytics, the rating engine and the shared service to BaseActivityInjector.
 */
package com.dallenia.safepath.family.core.activity.screentime;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ScreenTimeActivity extends BaseSessionActivity {
  private boolean injected = false;

  public Hilt_ScreenTimeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new HiltContextAvailableListener(this, 29));
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before any field is filled, so later calls do nothing and fields injected
      // once are not replaced.
      injected = true;
      ScreenTimeActivityComponent component = ((ScreenTimeActivityComponent) generatedComponent());
      ScreenTimeActivity activity = (ScreenTimeActivity) this;
      ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
      BaseActivityInjector.injectPreferences(activity, applicationComponent.createPreferencesManager());
      // Analytics comes from switchingProvider, while the rating engine and shared service each
      // have their own provider.
      BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
      BaseActivityInjector.injectRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
      BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
    }
  }
}
