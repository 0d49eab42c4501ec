package com.dallenia.safepath.family.core.activity.settings.download;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.activity.settings.base.BaseSettingAccountRequestOtpActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Base class for the personal information download OTP activity; it injects the shared settings
 * dependencies once.
 */
public abstract class Hilt_DownloadPersonalInformationRequestOtpActivity
        extends BaseSettingAccountRequestOtpActivity {

    /**
     * Keeps injection idempotent across repeated context callbacks.
     */
    private boolean injected = false;

    public Hilt_DownloadPersonalInformationRequestOtpActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The selector number routes ActivityInjector to this class and must stay distinct from
        // the other activities' numbers.
        addOnContextAvailableListener(new ActivityInjector(this, 19));
    }

    @Override
    public void inject() {
        // Only the first call assigns fields, so later calls leave the injected instances in
        // place.
        if (!injected) {
            injected = true;
            DownloadPersonalInformationRequestOtpActivity_GeneratedInjector generated_injector =
                    ((DownloadPersonalInformationRequestOtpActivity_GeneratedInjector) generatedComponent());
            DownloadPersonalInformationRequestOtpActivity downloadPersonalInformationRequestOtpActivity =
                    (DownloadPersonalInformationRequestOtpActivity) this;
            ApplicationComponent appComponent =
                    ((ActivityModule) generated_injector).appComponent;
            BaseActivityInjector.injectPreferencesManager(downloadPersonalInformationRequestOtpActivity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(downloadPersonalInformationRequestOtpActivity,
                    (AnalyticsTracker) appComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(downloadPersonalInformationRequestOtpActivity,
                    (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(downloadPersonalInformationRequestOtpActivity,
                    (SharedService) appComponent.sharedServiceProvider.get());
        }
    }
}
