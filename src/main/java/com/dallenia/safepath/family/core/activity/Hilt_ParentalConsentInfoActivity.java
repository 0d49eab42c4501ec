/*
 * Base for ParentalConsentInfoActivity, built on BaseConsentActivity, that fills its dependencies
 * from the application component. The constructor registers an OnboardingInjector through a
 * private helper. inject() takes the ApplicationComponent from the module behind
 * generatedComponent(), fills the base fields through BaseActivityInjector, then sets the
 * scheduler provider and analytics. A flag makes it a one-shot step.
 */
package com.dallenia.safepath.family.core.activity;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseConsentActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ParentalConsentInfoActivity extends BaseConsentActivity {

    /**
     * Makes inject() a no-op after the first call on this instance.
     */
    private boolean injected = false;

    public Hilt_ParentalConsentInfoActivity() {
        // Delegates the listener registration to a private helper called once, from the
        // constructor.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registers the injector listener that runs when the activity's context becomes available.
        addOnContextAvailableListener(new OnboardingInjector(this, 16));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before the providers are called, so a failure mid-way is not retried later.
            this.injected = true;
            // The component must implement ParentalConsentInfoComponent and ActivityModule or the
            // casts throw.
            ParentalConsentInfoComponent injector = ((ParentalConsentInfoComponent) this.generatedComponent());
            ParentalConsentInfoActivity parentalConsentInfoActivity = (ParentalConsentInfoActivity) this;
            ApplicationComponent injectComponent = ((ActivityModule) injector).appComponent;
            // Base-activity fields first, then the two subclass fields below.
            BaseActivityInjector.injectPreferencesManager(parentalConsentInfoActivity, injectComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(parentalConsentInfoActivity, (AnalyticsTracker) injectComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(parentalConsentInfoActivity, (ApptentiveRatingEngine) injectComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(parentalConsentInfoActivity, (SharedService) injectComponent.sharedServiceProvider.get());
            parentalConsentInfoActivity.schedulerProvider = (SchedulerProvider) injectComponent.schedulerProviderProvider.get();
            // A second request to switchingProvider; whether it returns the same tracker as above
            // depends on that provider's scope.
            parentalConsentInfoActivity.analytics = (AnalyticsTracker) injectComponent.switchingProvider.get();
        }
    }
}
