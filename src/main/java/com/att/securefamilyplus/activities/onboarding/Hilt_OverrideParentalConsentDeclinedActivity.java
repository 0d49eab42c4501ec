/*
 * Fills the fields of an OverrideParentalConsentDeclinedActivity, a
 * ParentalConsentDeclinedActivity subclass, once a context is available. The constructor registers
 * the listener. inject() casts generatedComponent() to LocationPermissionCallback and then to
 * ActivityModule to reach the application component. It sets the four base fields with
 * BaseActivityInjector, then the analytics tracker. A flag keeps the work to the first call.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.invite.ParentalConsentDeclinedActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_OverrideParentalConsentDeclinedActivity extends ParentalConsentDeclinedActivity {
    /**
     * Set on the first inject() call, so later calls assign nothing.
     */
    private boolean injected = false;

    public Hilt_OverrideParentalConsentDeclinedActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 27));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component object must implement both LocationPermissionCallback and
            // ActivityModule for these casts to succeed.
            LocationPermissionCallback component = ((LocationPermissionCallback) generatedComponent());
            // Checked as an OverrideParentalConsentDeclinedActivity but held as its parent type,
            // so the analytics field set below is the one declared on
            // ParentalConsentDeclinedActivity.
            ParentalConsentDeclinedActivity overrideParentalConsentDeclinedActivity = (OverrideParentalConsentDeclinedActivity) this;
            BaseActivityInjector.injectPreferencesManager(overrideParentalConsentDeclinedActivity, ((ActivityModule)component).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(overrideParentalConsentDeclinedActivity, (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(overrideParentalConsentDeclinedActivity, (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(overrideParentalConsentDeclinedActivity, (SharedService) ((ActivityModule)component).appComponent.provideSharedServicePROAProvider.get());
            // Uses the same provider as the injectAnalyticsTracker call above.
            overrideParentalConsentDeclinedActivity.analytics = (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get();
        }
    }
}
