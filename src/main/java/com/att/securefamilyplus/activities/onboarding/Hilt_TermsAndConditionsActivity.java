/*
 * Fills a TermsAndConditionsActivity's fields once a context is available. It extends
 * BaseTermsAndConditionsActivity, so the scheduler, view model and analytics fields set here are
 * the same kind the base wiring sets. inject() casts generatedComponent() to
 * OnboardingEventHandler and then to ActivityModule. It sets the four base fields with
 * BaseActivityInjector, then adds the event bus and onboarding router. A flag limits the work to
 * the first call.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_TermsAndConditionsActivity extends BaseTermsAndConditionsActivity {
    /**
     * Set on the first inject() call, so later calls assign nothing.
     */
    private boolean injected = false;

    public Hilt_TermsAndConditionsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new OnboardingInjector(this, 1));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component object must implement both OnboardingEventHandler and ActivityModule
            // for these casts to succeed.
            OnboardingEventHandler component = ((OnboardingEventHandler) generatedComponent());
            // The cast requires the runtime object to be a TermsAndConditionsActivity, or
            // ClassCastException is thrown.
            TermsAndConditionsActivity termsAndConditionsActivity = (TermsAndConditionsActivity) this;
            BaseActivityInjector.injectPreferencesManager(termsAndConditionsActivity, ((ActivityModule)component).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(termsAndConditionsActivity, (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(termsAndConditionsActivity, (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(termsAndConditionsActivity, (SharedService) ((ActivityModule)component).appComponent.provideSharedServicePROAProvider.get());
            termsAndConditionsActivity.schedulerProvider = (SchedulerProvider) ((ActivityModule)component).appComponent.provideSchedulerProviderProvider.get();
            // The view model comes from the same createOnboardingHelper call the base terms
            // activity uses.
            termsAndConditionsActivity.viewModel = ((ActivityModule)component).createOnboardingHelper();
            termsAndConditionsActivity.analytics = (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get();
            termsAndConditionsActivity.eventBus = (EventBus) ((ActivityModule)component).appComponent.provideEventBusProvider.get();
            // The onboarding router comes from the module's createAlertHelper call.
            termsAndConditionsActivity.onboardingRouter = ((ActivityModule)component).createAlertHelper();
        }
    }
}
