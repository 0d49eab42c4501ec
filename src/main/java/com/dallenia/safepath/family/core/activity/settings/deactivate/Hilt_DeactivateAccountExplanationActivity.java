/*
 * Base for DeactivateAccountExplanationActivity that fills its dependencies from the
 * ApplicationComponent. The constructor registers an ActivityInjector as an on-context-available
 * listener, and inject() copies the preferences manager, analytics, rating engine and shared
 * service at most once per instance. Unlike the other activities here, it also sets the subclass's
 * own analytics field.
 */
package com.dallenia.safepath.family.core.activity.settings.deactivate;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_DeactivateAccountExplanationActivity extends BaseActivity {

    /**
     * Set to true before any assignment, so a repeated inject() call returns at once without
     * calling the providers again.
     */
    private boolean injected = false;

    public Hilt_DeactivateAccountExplanationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering in the constructor puts the listener in place before the activity gets its
        // context; the injector receives this activity and the number 6.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component object must implement both this interface and ActivityModule, or one
            // of the two casts throws ClassCastException.
            DeactivateAccountExplanationActivity_GeneratedInjector generated_injector =
                    ((DeactivateAccountExplanationActivity_GeneratedInjector) generatedComponent());
            // This cast succeeds only when the running instance is a
            // DeactivateAccountExplanationActivity.
            DeactivateAccountExplanationActivity deactivateAccountExplanationActivity =
                    (DeactivateAccountExplanationActivity) this;
            ApplicationComponent appComponent =
                    ((ActivityModule) generated_injector).appComponent;
            BaseActivityInjector.injectPreferencesManager(deactivateAccountExplanationActivity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(deactivateAccountExplanationActivity,
                    (AnalyticsTracker) appComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(deactivateAccountExplanationActivity,
                    (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(deactivateAccountExplanationActivity,
                    (SharedService) appComponent.sharedServiceProvider.get());
            // Separate from the base-class analytics set above; each of the two assignments makes
            // its own analyticsProvider.get() call.
            deactivateAccountExplanationActivity.analytics =
                    (AnalyticsTracker) appComponent.analyticsProvider.get();
        }
    }
}
