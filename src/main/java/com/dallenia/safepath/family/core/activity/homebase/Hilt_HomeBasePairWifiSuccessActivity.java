/*
 * Injects HomeBasePairWifiSuccessActivity once per instance. The constructor registers an
 * ActivityContextListener. inject() moves from the activity's component to the shared
 * ApplicationComponent, calls the four BaseActivityInjector setters, and then assigns the
 * subclass's analytics tracker.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBasePairWifiSuccessActivity extends BaseSessionActivity {
    /**
     * Prevents repeat injection. It flips before any setter, so a partial failure leaves the
     * remaining fields unset rather than retrying.
     */
    private boolean injected = false;

    public Hilt_HomeBasePairWifiSuccessActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added from the constructor so the listener precedes every lifecycle callback. The
        // integer is forwarded to ActivityContextListener as given.
        addOnContextAvailableListener(new ActivityContextListener(this, 7));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException when the component is not both a
            // HomeBasePairWifiSuccessComponent and an ActivityModule, or when this is not a
            // HomeBasePairWifiSuccessActivity.
            HomeBasePairWifiSuccessComponent component = (HomeBasePairWifiSuccessComponent) generatedComponent();
            HomeBasePairWifiSuccessActivity activity = (HomeBasePairWifiSuccessActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // The analytics tracker is obtained again by a separate get() call, after the one
            // passed to BaseActivityInjector.
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
