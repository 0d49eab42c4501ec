/*
 * Abstract base for the weekend time-limits activity that sets its dependencies once. The
 * constructor registers a context-available listener. inject() reaches the application component
 * through the activity's component cast to ActivityModule. It first hands the preferences,
 * analytics, rating engine and shared service to BaseActivityInjector, then sets the event bus,
 * profile service, scheduler provider, rating engine and analytics fields on the concrete
 * activity.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_TimeLimitsWeekendActivity extends BaseProfileEditActivity {
   /**
    * Guards inject() so dependencies are set only on the first call for this instance.
    */
   private boolean injected = false;

   public Hilt_TimeLimitsWeekendActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Registered in the constructor so the listener is attached before the activity receives its
      // context.
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 26));
   }

   @Override
   public void inject() {
      if (!this.injected) {
         // Set before any lookup, so a repeated or nested call returns at once, even if a provider
         // call below throws.
         this.injected = true;
         // The component object must implement this interface and also be an ActivityModule;
         // otherwise a ClassCastException ends injection with the flag already set.
         TimeLimitsWeekendComponent component = (TimeLimitsWeekendComponent)this.generatedComponent();
         TimeLimitsWeekendActivity activity = (TimeLimitsWeekendActivity)this;
         ActivityModule activityModule = (ActivityModule)component;
         ApplicationComponent appComponent = activityModule.appComponent;
         BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
         AnalyticsTracker analyticsTracker = (AnalyticsTracker)appComponent.switchingProvider.get();
         BaseActivityInjector.injectAnalytics(activity, analyticsTracker);
         ApptentiveRatingEngine ratingEngine = (ApptentiveRatingEngine)appComponent.apptentiveRatingEngineProvider.get();
         BaseActivityInjector.injectApptentiveRatingEngine(activity, ratingEngine);
         SharedService sharedService = (SharedService)appComponent.sharedServiceProvider.get();
         BaseActivityInjector.injectSharedService(activity, sharedService);
         activity.eventBus = (EventBus)appComponent.eventBusProvider.get();
         activity.profileService = (ProfileService)appComponent.profileServiceProvider.get();
         activity.schedulerProvider = (SchedulerProvider)appComponent.schedulerProviderProvider.get();
         activity.apptentiveRatingEngine = (ApptentiveRatingEngine)appComponent.apptentiveRatingEngineProvider.get();
         activity.analytics = (AnalyticsTracker)appComponent.switchingProvider.get();
      }
   }
}
