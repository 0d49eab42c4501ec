/*
 * Fills in the dependencies of OverrideSplashActivity, a BaseSplashActivity subclass, the first
 * time inject() runs. The constructor registers a context-available listener. inject() uses
 * generatedComponent(), cast to ActivityModule, for both application-scoped providers and
 * activity-level factories. It sets a long list of base members through BaseActivityInjector
 * setters, then the subclass's analytics, sessionStorage, schedulerProvider, onboardingRouter and
 * gson fields. Several values are fetched more than once, such as the scheduler provider and
 * createAlertHelper(), because the base class and the subclass each receive their own call.
 */
package com.att.securefamilyplus.activities;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.activity.base.BaseSplashActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.authentication.AuthListener;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.deeplink.ActivityDeepLinkHandler;
import com.dallenia.safepath.family.core.deeplink.DeepLinkResolver;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_OverrideSplashActivity extends BaseSplashActivity {
    /**
     * Only inject() writes this, and only to true. Later calls skip every assignment.
     */
    private boolean injected = false;

    public Hilt_OverrideSplashActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 7));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The marker cast and the ActivityModule cast both refer to the same component object,
            // and either throws ClassCastException if its type does not match.
            ActivityEntryPoint component = (ActivityEntryPoint) generatedComponent();
            OverrideSplashActivity activity = (OverrideSplashActivity) this;
            ActivityModule activityModule = (ActivityModule) component;
            ApplicationComponent appComponent = activityModule.appComponent;
            // This overload is selected by the cast to BaseActivity. The same setter name is
            // called again further down with a BaseSplashActivity cast, so each overload gets its
            // own createPreferencesManager() result.
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setPinCodeValidationManager((com.dallenia.safepath.family.core.activity.base.BaseActivity) activity, appComponent.createPreferencesManager());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setSharedBaseActivityService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            // Reads dataServiceProvider and casts the result to the settings-provider type. A
            // ClassCastException here would stop injection partway, with the flag already set.
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setClientConfigurationService(activity, (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setLegalDocumentService(activity, (LegalDocumentService) appComponent.legalDocumentServiceProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setSchedulerProvider(activity, (SchedulerProvider) appComponent.schedulerProvider.get());
            // createAlertHelper() is called here for the base class and again below for the
            // subclass field, so the two receive separate calls.
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setOnboardingRouter(activity, activityModule.createAlertHelper());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setMaestroManager(activity, appComponent.createSessionManager());
            // Second setter with the same name. The cast to BaseSplashActivity selects the
            // overload for that class rather than the one used above for BaseActivity.
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setPinCodeValidationManager((BaseSplashActivity) activity, appComponent.createPreferencesManager());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setSessionManager(activity, (SessionManager) appComponent.sessionManagerProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setDeepLinkService(activity, (DeepLinkResolver) appComponent.deepLinkServiceProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setAuthenticationManager(activity, (AuthListener) appComponent.authenticationManagerProvider.get());
            // Each injection creates a new ActivityDeepLinkHandler around the activity held by the
            // module.
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.setDeepLinkActionHandler(activity, new ActivityDeepLinkHandler(activityModule.activity));
            activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
            activity.sessionStorage = (SessionStorage) appComponent.sessionStorageProvider.get();
            activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
            activity.onboardingRouter = activityModule.createAlertHelper();
            // Gson comes from the application component's provider, not from a new Gson() here.
            activity.gson = (Gson) appComponent.gsonProvider.get();
        }
    }
}
