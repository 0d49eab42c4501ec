/*
 * Supplies HomeBaseReconnectToWiFiActivity with its dependencies a single time. A
 * constructor-registered listener hooks context availability. inject() reaches the
 * ApplicationComponent through the activity's component and sets the four base-class dependencies
 * via BaseActivityInjector. It then assigns the subclass's scheduler provider and analytics
 * tracker.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseReconnectToWiFiActivity extends BaseSessionActivity {
    /**
     * Guards inject() so its body runs at most once. Because it is set first, a call that throws
     * partway is not repeated.
     */
    private boolean injected = false;

    public Hilt_HomeBaseReconnectToWiFiActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction, so the listener exists before onCreate. The integer goes
        // to ActivityContextListener unchanged.
        addOnContextAvailableListener(new ActivityContextListener(this, 8));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // ClassCastException results if the component is not both a HomeBaseMarker and an
            // ActivityModule, or if this is not a HomeBaseReconnectToWiFiActivity.
            HomeBaseMarker component = (HomeBaseMarker) generatedComponent();
            HomeBaseReconnectToWiFiActivity activity = (HomeBaseReconnectToWiFiActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // The subclass fields are assigned last. The analytics tracker comes from its own
            // get() call, apart from the one handed to BaseActivityInjector.
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
