/*
 * Base for ContactListActivity that fills its dependencies once a context exists. The constructor
 * registers an ActivityInjector as a context-available listener, and inject pulls each dependency
 * from the application component. The injected flag makes injection run at most once per instance.
 * Values go to BaseActivity fields through BaseActivityInjector and straight into
 * ContactListActivity fields. Only ContactListActivity may extend this class, or the cast in
 * inject throws.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ContactListActivity extends BaseActivity {

  private boolean injected = false;

  public Hilt_ContactListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the OnContextAvailableListener to be notified once the context is available via
    // addOnContextAvailableListener, and to perform the injection.
    addOnContextAvailableListener(new ActivityInjector(this, 9));
  }

  /**
   * Injects the ContactListActivity.
   */
  @Override
  public void inject() {
    // The flag is set before any work, so a second call, even one made during injection, returns
    // at once.
    if (!injected) {
      injected = true;
      // The component must be both a ContactListElement and an ActivityModule, since it is cast to
      // each to reach the application component.
      ContactListElement contactListElement = (ContactListElement) generatedComponent();

      ContactListActivity activity = (ContactListActivity) this;
      ApplicationComponent applicationComponent = ((ActivityModule) contactListElement).appComponent;

      BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
      BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
      BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineSource.get());
      BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceSource.get());
      activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderSource.get();
      activity.requestManager = (RequestManager) applicationComponent.requestManagerSource.get();
      activity.runtimePermissionsManager = applicationComponent.createLocationManager();
      // The analytics tracker comes from the same provider used for the base class above.
      activity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
      activity.profileService = (ProfileService) applicationComponent.profileServiceSource.get();
    }
  }

}
