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
 * Base for the activity's dependency injection; same pattern as the companion variant, without the
 * onboarding router.
 */
public abstract class Hilt_WhatIsNewActivity extends BaseCarouselActivity {
    private boolean injected = false;

    public Hilt_WhatIsNewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener selector value differs from the other generated bases so the matching
        // injection path runs.
        addOnContextAvailableListener(new o(this, 14));
    }

    @Override
    public void inject() {
        // Injection runs at most once per instance, even if the context callback fires again.
        if (!injected) {
            injected = true;
            WhatIsNewActivity_GeneratedInjector injector =
                    (WhatIsNewActivity_GeneratedInjector) generatedComponent();
            BaseCarouselActivity activity = (WhatIsNewActivity) this;
            ApplicationComponent applicationComponent = ((ActivityComponent) injector).applicationComponent;
            BaseActivityInjector.injectViewModelFactory(activity, applicationComponent.viewModelFactory());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // These two fields are assigned directly after the base injector calls and have the
            // same values as the base carousel injection.
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
        }
    }
}
