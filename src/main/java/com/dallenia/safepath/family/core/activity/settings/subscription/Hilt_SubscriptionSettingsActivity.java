/*
 * Wires dependencies into the subscription settings screen. The constructor registers an
 * ActivityInjector listener. inject reads the screen's component as an ActivityModule and takes
 * its application component. It passes the preferences manager, analytics tracker, rating engine
 * and shared service to BaseActivityInjector in that order, then sets inAppSubscriptionManager
 * from the module's billing helper. A flag makes every call after the first return at once, and
 * only a SubscriptionSettingsActivity can pass the cast of this.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_SubscriptionSettingsActivity extends BaseActivity {
    /**
     * Set before any dependency is fetched, so a call made while injection is under way also
     * returns without injecting again.
     */
    private boolean injected = false;

    public Hilt_SubscriptionSettingsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Runs the injection once a context is available
        addOnContextAvailableListener(new ActivityInjector(this, 13));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The cast chain assumes the generated component is an ActivityModule; any
            // other component type fails here with a ClassCastException.
            SubscriptionSettingsComponent component = (SubscriptionSettingsComponent) generatedComponent();
            SubscriptionSettingsActivity activity = (SubscriptionSettingsActivity) this;
            ActivityModule activityComponent = (ActivityModule) component;
            ApplicationComponent applicationComponent = activityComponent.appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentive(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.inAppSubscriptionManager = activityComponent.createBillingHelper();
        }
    }
}
