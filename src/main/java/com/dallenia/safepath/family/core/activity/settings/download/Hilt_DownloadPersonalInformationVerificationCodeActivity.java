/*
 * Base for DownloadPersonalInformationVerificationCodeActivity, extending
 * BaseSettingsAccountVerificationCodeActivity, that provides its dependencies from the
 * ApplicationComponent. The constructor registers an ActivityInjector as an on-context-available
 * listener. inject() passes the preferences manager, analytics, rating engine and shared service
 * to BaseActivityInjector, and a flag limits this to one run per instance.
 */
package com.dallenia.safepath.family.core.activity.settings.download;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.activity.settings.base.BaseSettingsAccountVerificationCodeActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_DownloadPersonalInformationVerificationCodeActivity
        extends BaseSettingsAccountVerificationCodeActivity {

    /**
     * Turned on before anything is fetched, so any later inject() call returns immediately and no
     * provider is asked again.
     */
    private boolean injected = false;

    public Hilt_DownloadPersonalInformationVerificationCodeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so the listener is registered before the context exists; the
        // injector receives this activity and the number 11.
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The object returned by generatedComponent() must implement this interface and
            // ActivityModule, or a ClassCastException follows.
            DownloadPersonalInformationVerificationCodeActivity_GeneratedInjector generated_injector =
                    ((DownloadPersonalInformationVerificationCodeActivity_GeneratedInjector) generatedComponent());
            // Succeeds only when this is a DownloadPersonalInformationVerificationCodeActivity.
            DownloadPersonalInformationVerificationCodeActivity downloadPersonalInformationVerificationCodeActivity =
                    (DownloadPersonalInformationVerificationCodeActivity) this;
            ApplicationComponent appComponent =
                    ((ActivityModule) generated_injector).appComponent;
            // The first dependency is created through createPreferencesManager(); the next three
            // come from provider get() calls, all on one appComponent.
            BaseActivityInjector.injectPreferencesManager(
                    downloadPersonalInformationVerificationCodeActivity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(downloadPersonalInformationVerificationCodeActivity,
                    (AnalyticsTracker) appComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(
                    downloadPersonalInformationVerificationCodeActivity,
                    (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            // This is the last assignment; once it finishes, all four inherited dependencies have
            // been set from the same component.
            BaseActivityInjector.injectSharedService(
                    downloadPersonalInformationVerificationCodeActivity,
                    (SharedService) appComponent.sharedServiceProvider.get());
        }
    }
}
