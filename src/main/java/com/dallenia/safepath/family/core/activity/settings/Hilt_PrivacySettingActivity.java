/*
 * Injection base for PrivacySettingActivity. The constructor registers a context-available
 * listener, and inject() fills the four BaseActivity dependencies from the application-level
 * component. The injected flag lets the body run once per instance, so a repeated call does
 * nothing.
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

public abstract class Hilt_PrivacySettingActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_PrivacySettingActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // This screen passes 3 to ActivityInjector.
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The casts expect the component to be a PrivacySettingComponent that is also an
            // ActivityModule, whose appComponent supplies every dependency below.
            PrivacySettingComponent component = (PrivacySettingComponent) generatedComponent();
            PrivacySettingActivity activity = (PrivacySettingActivity) this;
            ApplicationComponent singletonComponent = ((ActivityModule) component).appComponent;
            // The preferences manager is created fresh here, while the other three are fetched
            // from providers.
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
