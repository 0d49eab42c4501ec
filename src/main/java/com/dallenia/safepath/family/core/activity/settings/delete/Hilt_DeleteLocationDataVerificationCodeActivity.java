/*
 * Base for DeleteLocationDataVerificationCodeActivity, extending
 * BaseSettingsAccountVerificationCodeActivity, that fills its dependencies from the
 * ApplicationComponent. The constructor registers an ActivityInjector listener. inject() casts the
 * component object to reach appComponent and hands four dependencies to BaseActivityInjector,
 * guarded so the work runs at most once per instance.
 */
package com.dallenia.safepath.family.core.activity.settings.delete;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.activity.settings.base.BaseSettingsAccountVerificationCodeActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_DeleteLocationDataVerificationCodeActivity
        extends BaseSettingsAccountVerificationCodeActivity {

    /**
     * Set ahead of the assignments; a repeated inject() therefore skips all lookups and leaves the
     * existing fields as they are.
     */
    private boolean injected = false;

    public Hilt_DeleteLocationDataVerificationCodeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering during construction puts the listener in place before context availability;
        // the number given here is 10.
        addOnContextAvailableListener(new ActivityInjector(this, 10));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component object implements both this interface
            // and ActivityModule.
            DeleteLocationDataVerificationCodeActivity_GeneratedInjector generated_injector =
                    ((DeleteLocationDataVerificationCodeActivity_GeneratedInjector) generatedComponent());
            // Requires the running instance to be a DeleteLocationDataVerificationCodeActivity.
            DeleteLocationDataVerificationCodeActivity deleteLocationDataVerificationCodeActivity =
                    (DeleteLocationDataVerificationCodeActivity) this;
            ApplicationComponent appComponent =
                    ((ActivityModule) generated_injector).appComponent;
            // createPreferencesManager() supplies the preferences manager, and analytics, the
            // rating engine and the shared service each come from a provider get() call.
            BaseActivityInjector.injectPreferencesManager(
                    deleteLocationDataVerificationCodeActivity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(deleteLocationDataVerificationCodeActivity,
                    (AnalyticsTracker) appComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(
                    deleteLocationDataVerificationCodeActivity,
                    (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(deleteLocationDataVerificationCodeActivity,
                    (SharedService) appComponent.sharedServiceProvider.get());
        }
    }
}
