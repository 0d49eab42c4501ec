/*
 * Sets up HomeBaseIntroductionActivity's dependencies once per instance. A constructor-registered
 * listener hooks context availability. inject() follows the activity's component to the shared
 * ApplicationComponent and calls the four BaseActivityInjector setters. It then assigns the
 * subclass's client configuration service and analytics tracker.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseIntroductionActivity extends BaseSessionActivity {
    /**
     * Ensures inject() runs its body at most once. It is flipped before any assignment, so an
     * exception leaves the instance partly injected without a retry.
     */
    private boolean injected = false;

    public Hilt_HomeBaseIntroductionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Constructor-time registration guarantees the listener precedes every lifecycle callback.
        // The integer is forwarded to ActivityContextListener as given.
        addOnContextAvailableListener(new ActivityContextListener(this, 2));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // If the component is not both HomeBaseCallbacks and ActivityModule, or this is not a
            // HomeBaseIntroductionActivity, these casts throw ClassCastException.
            HomeBaseCallbacks component = (HomeBaseCallbacks) generatedComponent();
            HomeBaseIntroductionActivity activity = (HomeBaseIntroductionActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // The subclass fields follow the base-class setters. The analytics tracker comes from
            // a separate get() call, not the one passed to BaseActivityInjector.
            activity.clientConfigurationService = (ClientConfigurationService) applicationComponent.clientConfigurationServiceProvider.get();
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
