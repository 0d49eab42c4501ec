/*
 * Base for LegalDocumentActivity, built on BaseConsentActivity, that fills its dependencies from
 * the application component. The constructor registers an OnboardingInjector for when the context
 * becomes available. inject() reaches the ApplicationComponent through the module behind
 * generatedComponent() and fills the base fields through BaseActivityInjector. It then sets the
 * scheduler provider, analytics, the legal document service and an EventBus on the activity. A
 * flag keeps this to one run.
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
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_LegalDocumentActivity extends BaseConsentActivity {

    /**
     * Keeps inject() from assigning the fields more than once per instance.
     */
    private boolean injected = false;

    public Hilt_LegalDocumentActivity() {
        // Registered during construction so it is ready when the context becomes available.
        this.addOnContextAvailableListener(new OnboardingInjector(this, 15));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set ahead of the provider calls, so a throwing provider is not retried on a later
            // inject().
            this.injected = true;
            // Requires the component to be both a LegalDocumentComponent and an ActivityModule;
            // otherwise ClassCastException.
            LegalDocumentComponent injector = ((LegalDocumentComponent) this.generatedComponent());
            LegalDocumentActivity legalDocumentActivity = (LegalDocumentActivity) this;
            ApplicationComponent injectComponent = ((ActivityModule) injector).appComponent;
            // Base-class fields first, then the four LegalDocumentActivity fields from their own
            // providers.
            BaseActivityInjector.injectPreferencesManager(legalDocumentActivity, injectComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(legalDocumentActivity, (AnalyticsTracker) injectComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(legalDocumentActivity, (ApptentiveRatingEngine) injectComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(legalDocumentActivity, (SharedService) injectComponent.sharedServiceProvider.get());
            legalDocumentActivity.schedulerProvider = (SchedulerProvider) injectComponent.schedulerProviderProvider.get();
            // Taken from switchingProvider again, so it may differ from the instance given to
            // injectAnalytics depending on scoping.
            legalDocumentActivity.analytics = (AnalyticsTracker) injectComponent.switchingProvider.get();
            legalDocumentActivity.legalDocumentService = (LegalDocumentService) injectComponent.legalDocumentServiceProvider.get();
            // EventBus from the application component, which the activity can post to or subscribe
            // on.
            legalDocumentActivity.eventBus = (EventBus) injectComponent.eventBusProvider.get();
        }
    }
}
