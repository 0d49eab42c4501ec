/*
 * Abstract parent of InviteContactsListActivity, built on BaseContactsActivity, that injects its
 * dependencies from the application component. The constructor registers a context-available
 * listener. inject() runs once per instance, fills the base fields, then the subclass's own
 * fields. The two contact callbacks are re-declared abstract so the concrete activity must supply
 * them.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseContactsActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_InviteContactsListActivity extends BaseContactsActivity {
  /**
   * Set before injection proceeds, so inject() runs its body at most once for this instance.
   */
  private boolean injected = false;

  public Hilt_InviteContactsListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered during construction so it precedes context availability; the int argument is not
    // interpreted here.
    addOnContextAvailableListener(new ActivityContextListener(this,17));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    InviteContactsListComponent component = (InviteContactsListComponent) generatedComponent();
    InviteContactsListActivity activity = (InviteContactsListActivity) this;
    ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    // runtimePermissionsManager receives the result of the factory call createLocationManager()
    // rather than a provider lookup.
    activity.runtimePermissionsManager = applicationComponent.createLocationManager();
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
  }

  /**
   * Re-declared abstract here, so the subclass has to implement both callbacks; no default body
   * exists at this level.
   */
  @Override
  public abstract void onContactChecked(UIContact contact, boolean checked);

  @Override
  public abstract void onContactSelected(UIContact contact);
}
