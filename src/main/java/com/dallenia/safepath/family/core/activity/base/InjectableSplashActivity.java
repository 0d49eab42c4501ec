/*
 * Base for splash activities that fills every splash dependency from the application and activity
 * components, at most once. The constructor registers an OnboardingInjector with argument 26 for
 * context availability. inject casts the generated component to SplashComponent and
 * ActivityModule, and casts this to BaseSplashActivity, so the concrete activity must be a
 * BaseSplashActivity and the component must implement both types. Most fields come from
 * application-component providers, while the onboarding router and deep-link handler come from the
 * activity module.
 */
package com.dallenia.safepath.family.core.activity.base;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.authentication.AuthListener;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.deeplink.ActivityDeepLinkHandler;
import com.dallenia.safepath.family.core.deeplink.DeepLinkResolver;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class InjectableSplashActivity extends BaseActivity {
    /**
     * Guards inject, so repeated calls leave the first set of dependencies in place.
     */
    private boolean injected = false;

    public InjectableSplashActivity() {
        addOnContextAvailableListener(new OnboardingInjector(this, 26));
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the assignments, so the guard holds even if one of them throws.
            injected = true;
            SplashComponent component = (SplashComponent) generatedComponent();
            BaseSplashActivity baseSplashActivity = (BaseSplashActivity) this;
            ApplicationComponent daggerApplicationComponent = ((ActivityModule) component).appComponent;
            // BaseActivity's own field, hidden in BaseSplashActivity by a field of the same name
            ((BaseActivity) baseSplashActivity).pinCodeValidationManager = daggerApplicationComponent.createPreferencesManager();
            baseSplashActivity.analytics = (AnalyticsTracker) daggerApplicationComponent.switchingProvider.get();
            baseSplashActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) daggerApplicationComponent.apptentiveRatingEngineProvider.get();
            baseSplashActivity.sharedBaseActivityService = (SharedService) daggerApplicationComponent.sharedServiceProvider.get();
            baseSplashActivity.clientConfigurationService = (ApptentiveSettingsProvider) daggerApplicationComponent.dataServiceProvider.get();
            baseSplashActivity.legalDocumentService = (LegalDocumentService) daggerApplicationComponent.legalDocumentServiceProvider.get();
            baseSplashActivity.schedulerProvider = (SchedulerProvider) daggerApplicationComponent.schedulerProvider.get();
            baseSplashActivity.onboardingRouter = ((ActivityModule) component).createAlertHelper();
            baseSplashActivity.maestroManager = daggerApplicationComponent.createSessionManager();
            // Second createPreferencesManager() call, this time for the BaseSplashActivity field,
            // so the two fields get values from separate calls.
            baseSplashActivity.pinCodeValidationManager = daggerApplicationComponent.createPreferencesManager();
            baseSplashActivity.sessionManager = (SessionManager) daggerApplicationComponent.sessionManagerProvider.get();
            baseSplashActivity.deepLinkService = (DeepLinkResolver) daggerApplicationComponent.deepLinkServiceProvider.get();
            baseSplashActivity.authenticationManager = (AuthListener) daggerApplicationComponent.authenticationManagerProvider.get();
            // Built here from the activity module's activity rather than taken from a provider, so
            // each injection constructs a new handler.
            baseSplashActivity.deepLinkActionHandler = new ActivityDeepLinkHandler(((ActivityModule) component).activity);
        }
    }
}
