package com.att.securefamilyplus.activities.carousel;

import androidx.appcompat.app.o;

import com.att.securefamilyplus.activities.ActivityComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.carousel.base.BaseCarouselActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Base for the activity's dependency injection; the constructor registers a context-available
 * listener that triggers injection once a context exists.
 */
public abstract class Hilt_CompanionWelcomeWhatIsNewActivity extends BaseCarouselActivity {
    private boolean injected = false;

    public Hilt_CompanionWelcomeWhatIsNewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The second argument selects which callback the shared listener class runs; each
        // generated base passes its own value.
        addOnContextAvailableListener(new o(this, 13));
    }

    @Override
    public void inject() {
        // Guarded so repeated context callbacks inject only once; the flag is set before any work.
        if (!injected) {
            injected = true;
            CompanionWelcomeWhatIsNewActivity_GeneratedInjector injector =
                    (CompanionWelcomeWhatIsNewActivity_GeneratedInjector) generatedComponent();
            CompanionWelcomeWhatIsNewActivity activity = (CompanionWelcomeWhatIsNewActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) injector;
            ApplicationComponent applicationComponent = activityComponent.applicationComponent;
            // Base activity fields are filled first, then the fields declared on the concrete
            // carousel activity.
            BaseActivityInjector.injectViewModelFactory(activity, applicationComponent.viewModelFactory());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            // Analytics is read from the provider a second time, once for the base field and once
            // for this field; whether both get the same instance depends on the provider.
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            // Only this activity receives an onboarding router, taken from the activity component
            // rather than the application component.
            activity.onboardingRouter = activityComponent.onboardingRouter();
        }
    }
}
