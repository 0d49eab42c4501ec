/*
 * Fills a ViewerTermsAndConditionsActivity's fields once a context is available. It extends
 * BaseTermsAndConditionsActivity and repeats that class's scheduler, view model and analytics
 * wiring. The constructor registers an OnboardingInjector. inject() casts generatedComponent() to
 * this activity's component and then to ActivityModule to reach the application component. After
 * the four BaseActivityInjector calls, it adds the router, session manager, rating engine and
 * event bus, then fixes the device type. A flag limits the work to the first call.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_ViewerTermsAndConditionsActivity extends BaseTermsAndConditionsActivity {
    /**
     * Set on the first inject() call, so later calls assign nothing.
     */
    private boolean injected = false;

    public Hilt_ViewerTermsAndConditionsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new OnboardingInjector(this, 2));
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before any lookup, so a provider that throws leaves the injection
            // unfinished, and a later call does not retry it.
            injected = true;
            ViewerTermsAndConditionsComponent component = ((ViewerTermsAndConditionsComponent) generatedComponent());
            // The cast requires the runtime object to be a ViewerTermsAndConditionsActivity, or
            // ClassCastException is thrown.
            ViewerTermsAndConditionsActivity viewerTermsAndConditionsActivity = (ViewerTermsAndConditionsActivity) this;
            BaseActivityInjector.injectPreferencesManager(viewerTermsAndConditionsActivity, ((ActivityModule)component).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(viewerTermsAndConditionsActivity, (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(viewerTermsAndConditionsActivity, (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(viewerTermsAndConditionsActivity, (SharedService) ((ActivityModule)component).appComponent.provideSharedServicePROAProvider.get());
            viewerTermsAndConditionsActivity.schedulerProvider = (SchedulerProvider) ((ActivityModule)component).appComponent.provideSchedulerProviderProvider.get();
            // The view model comes from the module's createOnboardingHelper call, as in the other
            // terms activities.
            viewerTermsAndConditionsActivity.viewModel = ((ActivityModule)component).createOnboardingHelper();
            viewerTermsAndConditionsActivity.analytics = (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get();
            // The onboarding router comes from the module's createAlertHelper call.
            viewerTermsAndConditionsActivity.onboardingRouter = ((ActivityModule)component).createAlertHelper();
            viewerTermsAndConditionsActivity.sessionManager = (SessionManager) ((ActivityModule)component).appComponent.provideSessionManagerProvider.get();
            // Reads the same rating-engine provider already passed to
            // injectApptentiveRatingEngine, this time into the activity's own field.
            viewerTermsAndConditionsActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get();
            // The event bus is read from the shared provideEventBusProvider that the other
            // onboarding activities also use.
            viewerTermsAndConditionsActivity.eventBus = (EventBus) ((ActivityModule)component).appComponent.provideEventBusProvider.get();
            // The device this app runs on, which the join analytics report: a smartphone.
            viewerTermsAndConditionsActivity.deviceType = com.dallenia.safepath.family.shared.data.model.core.device.DeviceType.SmartPhone;
        }
    }
}
