/*
 * Abstract base for the activity recognition permission screen that sets its dependencies once.
 * The constructor attaches a context-available listener. inject() casts the activity's component
 * to ActivityModule to reach the application component, and passes preferences, analytics, rating
 * engine and shared service to BaseActivityInjector. It then sets the permissions manager,
 * onboarding router and drive manager fields on the concrete activity.
 */
package com.dallenia.safepath.family.core.activity.permission;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ActivityRecognitionPermissionActivity extends BaseSessionActivity {
   /**
    * True after the first inject() call, which makes later calls no-ops.
    */
   private boolean injected = false;

   public Hilt_ActivityRecognitionPermissionActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 27));
   }

   @Override
   public void inject() {
      if (!this.injected) {
         // The flag is raised before the lookups, so a second call never reinjects, even if this
         // one fails partway.
         this.injected = true;
         ActivityRecognitionPermissionComponent component = (ActivityRecognitionPermissionComponent)this.generatedComponent();
         ActivityRecognitionPermissionActivity activity = (ActivityRecognitionPermissionActivity)this;
         ActivityModule activityModule = (ActivityModule)component;
         ApplicationComponent appComponent = activityModule.appComponent;
         BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
         AnalyticsTracker analyticsTracker = (AnalyticsTracker)appComponent.switchingProvider.get();
         BaseActivityInjector.injectAnalytics(activity, analyticsTracker);
         ApptentiveRatingEngine ratingEngine = (ApptentiveRatingEngine)appComponent.apptentiveRatingEngineProvider.get();
         BaseActivityInjector.injectApptentiveRatingEngine(activity, ratingEngine);
         SharedService sharedService = (SharedService)appComponent.sharedServiceProvider.get();
         BaseActivityInjector.injectSharedService(activity, sharedService);
         // These two come from factory methods rather than providers: the manager from the
         // application component, the router from the activity module.
         activity.runtimePermissionsManager = appComponent.createLocationManager();
         activity.onboardingRouter = activityModule.createAlertHelper();
         activity.driveManager = (DriveService)appComponent.driveServiceProvider.get();
      }
   }
}
