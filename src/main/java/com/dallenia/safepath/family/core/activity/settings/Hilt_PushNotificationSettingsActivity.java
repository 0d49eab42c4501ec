/*
 * Injection base for PushNotificationSettingsActivity. The constructor registers a
 * context-available listener, and inject() fills the four BaseActivity dependencies and then the
 * screen's scheduler provider from the application-level component. The injected flag lets the
 * body run once per instance.
 */
package com.dallenia.safepath.family.core.activity.settings;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_PushNotificationSettingsActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_PushNotificationSettingsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // This screen passes 4 to ActivityInjector.
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            PushNotificationSettingsComponent component = (PushNotificationSettingsComponent) generatedComponent();
            // This cast throws ClassCastException unless the concrete subclass is
            // PushNotificationSettingsActivity.
            PushNotificationSettingsActivity activity = (PushNotificationSettingsActivity) this;
            ApplicationComponent singletonComponent = ((ActivityModule) component).appComponent;
            // The preferences manager is created per injection, while the other dependencies are
            // fetched from providers.
            BaseActivityInjector.injectPreferencesManager(activity, singletonComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) singletonComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveManager(activity,
                    (ApptentiveRatingEngine) singletonComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) singletonComponent.sharedServiceProvider.get());
            // schedulerProvider is written straight into the activity's field after the four
            // shared injections, and it is the only dependency this screen adds to the common set.
            activity.schedulerProvider = (SchedulerProvider) singletonComponent.schedulerProviderProvider.get();
        }
    }
}
