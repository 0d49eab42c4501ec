/*
 * Supplies a TimeLimitsIntroActivity with its dependencies, as an abstract layer over
 * BaseProfileEditActivity. A ContextAvailableListener is registered at construction. inject()
 * pulls services from the ApplicationComponent held by the activity's component: base-class
 * services pass through BaseActivityInjector, and the others are assigned as fields of the
 * subclass. The flag keeps the body of inject() to a single run per instance.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_TimeLimitsIntroActivity extends BaseProfileEditActivity {
    /**
     * Flipped to true before injection starts, so later or nested inject() calls skip all provider
     * lookups.
     */
    private boolean injected = false;

    public Hilt_TimeLimitsIntroActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so it already exists when androidx delivers the
        // context-available callback during onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 20));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The object from generatedComponent() must implement both TimeLimitsIntroComponent
            // and ActivityModule, and the runtime class must be TimeLimitsIntroActivity or a
            // subclass, or a ClassCastException follows.
            ActivityModule activityModule = (ActivityModule) ((TimeLimitsIntroComponent) generatedComponent());
            TimeLimitsIntroActivity timeLimitsIntroActivity = (TimeLimitsIntroActivity) this;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(timeLimitsIntroActivity, applicationComponent.createPreferencesManager());
            // Analytics is fetched separately here and for the field at the end; whether both are
            // the same instance depends on how switchingProvider is scoped.
            BaseActivityInjector.injectAnalytics(timeLimitsIntroActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(timeLimitsIntroActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(timeLimitsIntroActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            timeLimitsIntroActivity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            timeLimitsIntroActivity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            timeLimitsIntroActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            timeLimitsIntroActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            timeLimitsIntroActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }
}
