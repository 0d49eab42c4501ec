/*
 * Supplies an OffTimeOnboardingActivity with its dependencies, as an abstract layer between it and
 * BaseProfileEditActivity. The constructor registers a ContextAvailableListener. inject() reaches
 * the ApplicationComponent through the activity's component and pulls each service from it.
 * Services that belong to the base class go through BaseActivityInjector, and the rest are set
 * directly as fields on the subclass. A flag limits the body of inject() to one run per instance.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding;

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

public abstract class Hilt_OffTimeOnboardingActivity extends BaseProfileEditActivity {
    /**
     * Set before any field is filled, so a repeated or reentrant inject() call returns at once and
     * never fetches the services twice.
     */
    private boolean injected = false;

    public Hilt_OffTimeOnboardingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor so the listener is in place before the activity receives
        // its context; androidx dispatches such listeners when the context becomes available
        // during onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 19));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() must return an object that is both an
            // OffTimeOnboardingComponent and an ActivityModule, and this must be an
            // OffTimeOnboardingActivity; otherwise these casts throw ClassCastException.
            ActivityModule activityModule = (ActivityModule) ((OffTimeOnboardingComponent) generatedComponent());
            OffTimeOnboardingActivity offTimeOnboardingActivity = (OffTimeOnboardingActivity) this;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(offTimeOnboardingActivity, applicationComponent.createPreferencesManager());
            // Each field makes its own get() call, so the analytics passed here and the one
            // assigned at the end are one object only if the provider's scope makes them so.
            BaseActivityInjector.injectAnalytics(offTimeOnboardingActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(offTimeOnboardingActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(offTimeOnboardingActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            offTimeOnboardingActivity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            offTimeOnboardingActivity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            offTimeOnboardingActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            offTimeOnboardingActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            offTimeOnboardingActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }
}
