/*
 * Fills a ParentalConsentMoreInfoActivity's fields once a context is available. The constructor
 * registers the listener. inject() casts generatedComponent() to ExtrasProvider and then to
 * ActivityModule to reach the application component. It sets the four BaseActivity fields with
 * BaseActivityInjector, then the activity's analytics tracker. A flag keeps later calls from doing
 * anything.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ParentalConsentMoreInfoActivity extends BaseActivity {
    /**
     * Set on the first inject() call, so later calls assign nothing.
     */
    private boolean injected = false;

    public Hilt_ParentalConsentMoreInfoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 29));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component object must implement both ExtrasProvider and ActivityModule for these
            // casts to succeed.
            ExtrasProvider component = ((ExtrasProvider) generatedComponent());
            // The cast requires the runtime object to be a ParentalConsentMoreInfoActivity, or
            // ClassCastException is thrown.
            ParentalConsentMoreInfoActivity parentalConsentMoreInfoActivity = (ParentalConsentMoreInfoActivity) this;
            BaseActivityInjector.injectPreferencesManager(parentalConsentMoreInfoActivity, ((ActivityModule)component).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(parentalConsentMoreInfoActivity, (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(parentalConsentMoreInfoActivity, (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(parentalConsentMoreInfoActivity, (SharedService) ((ActivityModule)component).appComponent.provideSharedServicePROAProvider.get());
            // Uses the same provider as the injectAnalyticsTracker call above.
            parentalConsentMoreInfoActivity.analytics = (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get();
        }
    }
}
