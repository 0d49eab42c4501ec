package com.att.securefamilyplus.activities.carousel.base;

import androidx.appcompat.app.o;

import com.att.securefamilyplus.activities.ActivityComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Injection base for carousel activities, extending the session activity base.
 */
public abstract class Hilt_BaseCarouselActivity extends BaseSessionActivity {
    private boolean injected = false;

    public Hilt_BaseCarouselActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Listener selector value specific to this base; the listener runs injection once a
        // context is available.
        addOnContextAvailableListener(new o(this, 15));
    }

    @Override
    public void inject() {
        // The flag prevents double injection when subclasses or callbacks call inject again.
        if (!injected) {
            injected = true;
            BaseCarouselActivity_GeneratedInjector injector =
                    (BaseCarouselActivity_GeneratedInjector) generatedComponent();
            // The cast assumes every instance is a BaseCarouselActivity; another subclass would
            // fail here with ClassCastException.
            BaseCarouselActivity activity = (BaseCarouselActivity) this;
            ApplicationComponent applicationComponent = ((ActivityComponent) injector).applicationComponent;
            BaseActivityInjector.injectViewModelFactory(activity, applicationComponent.viewModelFactory());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // Scheduler and analytics are carousel-level fields set after the shared base fields.
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
        }
    }
}
