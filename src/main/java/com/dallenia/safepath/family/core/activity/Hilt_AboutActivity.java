/*
 * Base for AboutActivity that fills its dependencies from the application component. The
 * constructor registers an OnboardingInjector for when the context becomes available. inject()
 * reaches the ApplicationComponent through the module returned by generatedComponent(). It sets
 * the shared base-activity fields through BaseActivityInjector, then assigns AboutActivity's own
 * service fields from providers. A flag makes the work run at most once per instance.
 */
package com.dallenia.safepath.family.core.activity;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_AboutActivity extends BaseActivity {

    /**
     * Per-instance guard so repeated inject() calls leave the already assigned fields alone.
     */
    private boolean injected = false;

    public Hilt_AboutActivity() {
        // Registered in the constructor so the listener is in place before the activity gets its
        // context.
        this.addOnContextAvailableListener(new OnboardingInjector(this, 11));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before any provider is called, so if a provider throws, a later inject() call
            // does not retry.
            this.injected = true;
            // generatedComponent() must return an object that is both an AboutActivityComponent
            // and an ActivityModule, or these casts throw ClassCastException.
            AboutActivityComponent injector = ((AboutActivityComponent) this.generatedComponent());
            // The cast means only AboutActivity or its subclasses can extend this class without
            // failing here.
            AboutActivity aboutActivity = (AboutActivity) this;
            ApplicationComponent injectComponent = ((ActivityModule) injector).appComponent;
            // Base-class fields are filled first through BaseActivityInjector, then the
            // AboutActivity fields below.
            BaseActivityInjector.injectPreferencesManager(aboutActivity, injectComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(aboutActivity, (AnalyticsTracker) injectComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(aboutActivity, (ApptentiveRatingEngine) injectComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(aboutActivity, (SharedService) injectComponent.sharedServiceProvider.get());
            aboutActivity.retrofitManager = (ApiConfig) injectComponent.retrofitManagerProvider.get();
            aboutActivity.localizationService = (PhoneActivityServiceContract) injectComponent.localizationServiceProvider.get();
            aboutActivity.legalDocumentService = (LegalDocumentService) injectComponent.legalDocumentServiceProvider.get();
            // switchingProvider is asked again, so whether this matches the instance given to
            // injectAnalytics depends on that provider's scoping.
            aboutActivity.analytics = (AnalyticsTracker) injectComponent.switchingProvider.get();
            aboutActivity.schedulerProvider = (SchedulerProvider) injectComponent.schedulerProviderProvider.get();
        }
    }
}
