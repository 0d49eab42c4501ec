/*
 * Base for DeactivateAccountVerificationCodeActivity, extending
 * BaseSettingsAccountVerificationCodeActivity, that fills the inherited dependencies. Construction
 * registers an ActivityInjector as an on-context-available listener. inject() reaches the
 * ApplicationComponent through the component object and passes four dependencies to
 * BaseActivityInjector, once per instance.
 */
package com.dallenia.safepath.family.core.activity.settings.deactivate;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.activity.settings.base.BaseSettingsAccountVerificationCodeActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_DeactivateAccountVerificationCodeActivity
        extends BaseSettingsAccountVerificationCodeActivity {

    /**
     * Guard for inject(): it is set before the assignments so a second call does nothing and no
     * provider is queried twice.
     */
    private boolean injected = false;

    public Hilt_DeactivateAccountVerificationCodeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so the listener exists before the context does; this activity
        // and the number 8 go to the injector.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent() must return an object that implements this interface and
            // ActivityModule, or these casts throw ClassCastException.
            DeactivateAccountVerificationCodeActivity_GeneratedInjector generated_injector =
                    ((DeactivateAccountVerificationCodeActivity_GeneratedInjector) generatedComponent());
            // Holds only when this instance really is a DeactivateAccountVerificationCodeActivity.
            DeactivateAccountVerificationCodeActivity deactivateAccountVerificationCodeActivity =
                    (DeactivateAccountVerificationCodeActivity) this;
            ApplicationComponent appComponent =
                    ((ActivityModule) generated_injector).appComponent;
            // The preferences manager comes from createPreferencesManager(), while analytics, the
            // rating engine and the shared service come from provider get() calls.
            BaseActivityInjector.injectPreferencesManager(deactivateAccountVerificationCodeActivity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(deactivateAccountVerificationCodeActivity,
                    (AnalyticsTracker) appComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(
                    deactivateAccountVerificationCodeActivity,
                    (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(deactivateAccountVerificationCodeActivity,
                    (SharedService) appComponent.sharedServiceProvider.get());
        }
    }
}
