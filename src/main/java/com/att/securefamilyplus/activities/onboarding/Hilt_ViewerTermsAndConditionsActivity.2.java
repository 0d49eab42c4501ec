package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

/**
 * Injection base for ViewerTermsAndConditionsActivity, tagged with index 2; beyond the terms
 * screen fields it also needs a session manager.
 */
public abstract class Hilt_ViewerTermsAndConditionsActivity extends BaseTermsAndConditionsActivity {
    public Hilt_ViewerTermsAndConditionsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new HiltContextAvailableListener(this, 2));
    }

    private boolean injected = false;

    @Override
    public void inject() {
        // Only the first call injects; later calls return without touching any field.
        if (!injected) {
            injected = true;
            ViewerTermsAndConditionsActivity_GeneratedInjector injector = ((ViewerTermsAndConditionsActivity_GeneratedInjector) generatedComponent());
            ViewerTermsAndConditionsActivity activity = (ViewerTermsAndConditionsActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) injector;
            ApplicationComponent applicationComponent = activityComponent.applicationComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.preferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            // The view model and router are taken from the activity component; everything else is
            // taken from the shared application component.
            activity.viewModel = activityComponent.termsAndConditionsViewModel();
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            activity.onboardingRouter = activityComponent.onboardingRouter();
            // This is the only one of these terms injectors that supplies a session manager.
            activity.sessionManager = (SessionManager) applicationComponent.sessionManagerProvider.get();
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
        }
    }
}
