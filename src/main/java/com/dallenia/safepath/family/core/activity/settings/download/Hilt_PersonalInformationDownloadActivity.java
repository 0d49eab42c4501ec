/*
 * Base for PersonalInformationDownloadActivity that wires BaseActivity's dependencies from the
 * ApplicationComponent. The constructor registers an ActivityInjector as an on-context-available
 * listener. inject() casts the component object to reach appComponent and sets four fields through
 * BaseActivityInjector, once per instance.
 */
package com.dallenia.safepath.family.core.activity.settings.download;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_PersonalInformationDownloadActivity extends BaseActivity {

    /**
     * Set before the assignments, so calling inject() again does no further work.
     */
    private boolean injected = false;

    public Hilt_PersonalInformationDownloadActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered at construction, ahead of context availability, with this activity and the
        // number 12.
        addOnContextAvailableListener(new ActivityInjector(this, 12));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component object must implement this interface and ActivityModule, or
            // ClassCastException.
            PersonalInformationDownloadActivity_GeneratedInjector generated_injector =
                    ((PersonalInformationDownloadActivity_GeneratedInjector) generatedComponent());
            // Valid only for a PersonalInformationDownloadActivity instance.
            PersonalInformationDownloadActivity personalInformationDownloadActivity =
                    (PersonalInformationDownloadActivity) this;
            ApplicationComponent appComponent =
                    ((ActivityModule) generated_injector).appComponent;
            // The preferences manager is created through createPreferencesManager(); the other
            // three dependencies come from provider get() calls.
            BaseActivityInjector.injectPreferencesManager(personalInformationDownloadActivity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(personalInformationDownloadActivity,
                    (AnalyticsTracker) appComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(personalInformationDownloadActivity,
                    (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(personalInformationDownloadActivity,
                    (SharedService) appComponent.sharedServiceProvider.get());
        }
    }
}
