/*
 * Abstract base for the battery permission setup screen that injects its dependencies once. It
 * registers a HiltContextAvailableListener rather than a ContextAvailableListener. inject() casts
 * the component to PermissionRequestCallback and ActivityModule and injects the shared base
 * services. It then sets the onboarding router, analytics, battery permission manager and profile
 * service on the concrete activity.
 */
package com.dallenia.safepath.family.core.activity.permission;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_BatteryPermissionSetupActivity extends BaseSessionActivity {
   /**
    * Ensures the body of inject() runs at most once per activity instance.
    */
   private boolean injected = false;

   public Hilt_BatteryPermissionSetupActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Attached in the constructor so it is in place before the activity's context becomes
      // available.
      this.addOnContextAvailableListener(new HiltContextAvailableListener(this, 0));
   }

   @Override
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component must implement PermissionRequestCallback here; a wrong component type
         // throws after the flag is already set.
         PermissionRequestCallback component = (PermissionRequestCallback)this.generatedComponent();
         BatteryPermissionSetupActivity activity = (BatteryPermissionSetupActivity)this;
         ActivityModule activityModule = (ActivityModule)component;
         ApplicationComponent appComponent = activityModule.appComponent;
         BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
         AnalyticsTracker analyticsTracker = (AnalyticsTracker)appComponent.switchingProvider.get();
         BaseActivityInjector.injectAnalytics(activity, analyticsTracker);
         ApptentiveRatingEngine ratingEngine = (ApptentiveRatingEngine)appComponent.apptentiveRatingEngineProvider.get();
         BaseActivityInjector.injectApptentiveRatingEngine(activity, ratingEngine);
         SharedService sharedService = (SharedService)appComponent.sharedServiceProvider.get();
         BaseActivityInjector.injectSharedService(activity, sharedService);
         activity.onboardingRouter = activityModule.createAlertHelper();
         activity.analytics = (AnalyticsTracker)appComponent.switchingProvider.get();
         // batteryPermissionManager comes from the activity module's createSessionManager, not
         // from an application-level provider.
         activity.batteryPermissionManager = activityModule.createSessionManager();
         activity.profileService = (ProfileService)appComponent.profileServiceProvider.get();
      }
   }
}
