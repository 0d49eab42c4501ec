package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

/**
 * Injection base for TermsAndConditionsActivity, which the context listener tags with index 1.
 */
public abstract class Hilt_TermsAndConditionsActivity extends BaseTermsAndConditionsActivity {
    public Hilt_TermsAndConditionsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new HiltContextAvailableListener(this, 1));
    }

    private boolean injected = false;

    @Override
    public void inject() {
        // Guarded so repeated calls never re-fetch providers or replace fields set earlier.
        if (!injected) {
            injected = true;
            TermsAndConditionsActivity_GeneratedInjector injector = ((TermsAndConditionsActivity_GeneratedInjector) generatedComponent());
            TermsAndConditionsActivity activity = (TermsAndConditionsActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) injector;
            ApplicationComponent applicationComponent = activityComponent.applicationComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.preferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            // The view model and router come from the activity component, unlike the other fields,
            // which come from the application component.
            activity.viewModel = activityComponent.termsAndConditionsViewModel();
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            activity.onboardingRouter = activityComponent.onboardingRouter();
        }
    }
}
