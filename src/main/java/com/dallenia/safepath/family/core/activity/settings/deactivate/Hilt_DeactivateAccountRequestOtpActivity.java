/*
 * Base for DeactivateAccountRequestOtpActivity, placed under BaseSettingAccountRequestOtpActivity,
 * that wires its dependencies from the ApplicationComponent. The constructor registers an
 * ActivityInjector listener. inject() then sets four base fields through BaseActivityInjector,
 * guarded by a flag so that the work runs at most once per instance.
 */
package com.dallenia.safepath.family.core.activity.settings.deactivate;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.activity.settings.base.BaseSettingAccountRequestOtpActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_DeactivateAccountRequestOtpActivity
        extends BaseSettingAccountRequestOtpActivity {

    /**
     * Flipped before the assignments, so re-entering inject() skips the provider lookups entirely.
     */
    private boolean injected = false;

    public Hilt_DeactivateAccountRequestOtpActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction so it precedes context availability; the number passed
        // here is 7.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Both casts require the component object to be a
            // DeactivateAccountRequestOtpActivity_GeneratedInjector and an ActivityModule,
            // otherwise ClassCastException.
            DeactivateAccountRequestOtpActivity_GeneratedInjector generated_injector =
                    ((DeactivateAccountRequestOtpActivity_GeneratedInjector) generatedComponent());
            // Fails unless the concrete activity is DeactivateAccountRequestOtpActivity.
            DeactivateAccountRequestOtpActivity deactivateAccountRequestOtpActivity =
                    (DeactivateAccountRequestOtpActivity) this;
            ApplicationComponent appComponent =
                    ((ActivityModule) generated_injector).appComponent;
            // Four dependencies come from appComponent: a preferences manager from
            // createPreferencesManager(), and the rest from provider get() calls.
            BaseActivityInjector.injectPreferencesManager(deactivateAccountRequestOtpActivity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(deactivateAccountRequestOtpActivity,
                    (AnalyticsTracker) appComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(deactivateAccountRequestOtpActivity,
                    (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(deactivateAccountRequestOtpActivity,
                    (SharedService) appComponent.sharedServiceProvider.get());
        }
    }
}
