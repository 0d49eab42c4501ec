/*
 * Injects HomeBaseChooseWiFiActivity, which extends the profile-editing base activity.
 * Construction adds an ActivityInjector built with this activity and the code 21 as a
 * context-available listener. On its first call, inject casts the generated component to
 * ActivityModule to reach the application component. It then fills the base fields, followed by
 * the event bus, profile service, scheduler and rating engine fields. Later calls are ignored.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

/* Hilt class created to include inject method in activities    */
public abstract class Hilt_HomeBaseChooseWiFiActivity extends BaseProfileEditActivity {

    /**
     * Set first thing in inject, so providers are queried at most once per activity, even if that
     * attempt fails.
     */
    private boolean injected = false;

    public Hilt_HomeBaseChooseWiFiActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjector(this, 21));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component must be a NoOpAccessibilityDelegate and an ActivityModule, and this a
            // HomeBaseChooseWiFiActivity, or ClassCastException follows.
            NoOpAccessibilityDelegate component = (NoOpAccessibilityDelegate) this.generatedComponent();
            HomeBaseChooseWiFiActivity activity = (HomeBaseChooseWiFiActivity) this;
            ActivityModule activityModule = (ActivityModule) component;
            ApplicationComponent appComp = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, appComp.preferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComp.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) appComp.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComp.sharedServiceProvider.get());
            // These four fields are assigned directly from application component providers after
            // the base injections.
            activity.eventBus = (EventBus) appComp.eventBusProvider.get();
            activity.profileService = (ProfileService) appComp.profileServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) appComp.schedulerProvider.get();
            // The rating engine provider is queried a second time here, so whether this object
            // matches the one given to injectApptentiveRatingEngine depends on that provider's
            // scope.
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) appComp.apptentiveRatingEngineProvider.get();
        }
    }
}
