/*
 * Injection base for SecuritySettingsActivity. The constructor registers a context-available
 * listener, and inject() fills the four BaseActivity dependencies from the application-level
 * component. The injected flag lets the body run once per instance.
 */
package com.dallenia.safepath.family.core.activity.settings;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_SecuritySettingsActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_SecuritySettingsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // This screen passes 5 to ActivityInjector.
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The casts expect the component to be a SecuritySettingsComponent that is also an
            // ActivityModule, whose appComponent supplies every dependency below.
            SecuritySettingsComponent component = (SecuritySettingsComponent) generatedComponent();
            // This cast throws ClassCastException unless the concrete subclass is
            // SecuritySettingsActivity.
            SecuritySettingsActivity activity = (SecuritySettingsActivity) this;
            ApplicationComponent singletonComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, singletonComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) singletonComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveManager(activity,
                    (ApptentiveRatingEngine) singletonComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) singletonComponent.sharedServiceProvider.get());
        }
    }
}
