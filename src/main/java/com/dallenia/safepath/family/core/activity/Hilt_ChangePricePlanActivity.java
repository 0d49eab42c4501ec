/*
 * Base for ChangePricePlanActivity that fills its dependencies from the application component. The
 * constructor registers an OnboardingInjector for when the context becomes available. inject()
 * gets the ApplicationComponent from the module behind generatedComponent(), sets the
 * base-activity fields through BaseActivityInjector, then adds an image request manager and the
 * API config. A flag stops a second run.
 */
package com.dallenia.safepath.family.core.activity;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ChangePricePlanActivity extends BaseActivity {

    /**
     * Ensures injection work is done at most once per instance.
     */
    private boolean injected = false;

    public Hilt_ChangePricePlanActivity() {
        // Added in the constructor so the listener exists before any context is attached.
        this.addOnContextAvailableListener(new OnboardingInjector(this, 12));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Flipped before the provider calls, so a failure part-way is not retried by a later
            // call.
            this.injected = true;
            // The component must implement both ChangePricePlanComponent and ActivityModule or the
            // casts throw.
            ChangePricePlanComponent injector = ((ChangePricePlanComponent) this.generatedComponent());
            ChangePricePlanActivity changePricePlanActivity = (ChangePricePlanActivity) this;
            ApplicationComponent injectComponent = ((ActivityModule) injector).appComponent;
            // Base fields first, then the two ChangePricePlanActivity fields, which come from
            // their own providers.
            BaseActivityInjector.injectPreferencesManager(changePricePlanActivity, injectComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(changePricePlanActivity, (AnalyticsTracker) injectComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(changePricePlanActivity, (ApptentiveRatingEngine) injectComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(changePricePlanActivity, (SharedService) injectComponent.sharedServiceProvider.get());
            // Glide RequestManager for loading images, taken from the application-level provider.
            changePricePlanActivity.requestManager = ((RequestManager) injectComponent.requestManagerProvider.get());
            changePricePlanActivity.retrofitManager = ((ApiConfig) injectComponent.retrofitManagerProvider.get());
        }
    }
}
