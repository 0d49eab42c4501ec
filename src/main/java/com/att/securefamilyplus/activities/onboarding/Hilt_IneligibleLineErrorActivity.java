/*
 * Fills an IneligibleLineErrorActivity's fields once a context is available. The constructor
 * registers the listener. inject() reaches the application component through the activity's
 * component cast to ActivityModule and sets the four BaseActivity fields with
 * BaseActivityInjector. The only field of the activity's own is its analytics tracker. A flag
 * makes every call after the first do nothing.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_IneligibleLineErrorActivity extends BaseActivity {
    /**
     * Set on the first inject() call, so later calls assign nothing.
     */
    private boolean injected = false;

    public Hilt_IneligibleLineErrorActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 26));
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before any lookup, so a provider that throws leaves the injection
            // unfinished, and a later call does not retry it.
            injected = true;
            IneligibleLineErrorComponent component = ((IneligibleLineErrorComponent) generatedComponent());
            // The cast requires the runtime object to be an IneligibleLineErrorActivity, or
            // ClassCastException is thrown.
            IneligibleLineErrorActivity ineligibleLineErrorActivity = (IneligibleLineErrorActivity) this;
            BaseActivityInjector.injectPreferencesManager(ineligibleLineErrorActivity, ((ActivityModule)component).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(ineligibleLineErrorActivity, (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(ineligibleLineErrorActivity, (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(ineligibleLineErrorActivity, (SharedService) ((ActivityModule)component).appComponent.provideSharedServicePROAProvider.get());
            // Uses the same provider as the injectAnalyticsTracker call above and stores the
            // result in the activity's own field.
            ineligibleLineErrorActivity.analytics = (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get();
        }
    }
}
