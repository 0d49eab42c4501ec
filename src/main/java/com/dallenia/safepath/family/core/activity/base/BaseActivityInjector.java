/*
 * Static helpers that write dependencies straight into the fields of BaseActivity and
 * BaseSplashActivity, so injection code can fill an activity from outside its class. Each set
 * method is one field assignment with no null check or guard, so a null argument stores null and a
 * second call overwrites the first. Every inject and alias method further down only forwards to
 * one of the set methods, so a change to a set method reaches all of its aliases. The inject
 * methods of HiltNavigatorActivity and InjectableSplashActivity assign the same fields directly
 * rather than through this class.
 */
package com.dallenia.safepath.family.core.activity.base;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.authentication.AuthListener;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.deeplink.ActivityDeepLinkHandler;
import com.dallenia.safepath.family.core.deeplink.DeepLinkResolver;
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider;
import com.dallenia.safepath.family.core.managers.BackgroundTimeStore;
import com.dallenia.safepath.family.core.managers.StartupManager;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Declared abstract and holding only static methods, so it is never instantiated.
 */
public abstract class BaseActivityInjector {

    public static void setAnalytics(BaseActivity baseActivity, AnalyticsTracker analyticsTracker) {
        baseActivity.analytics = analyticsTracker;
    }

    public static void setApptentiveRatingEngine(BaseActivity baseActivity, ApptentiveRatingEngine apptentiveRatingEngine) {
        baseActivity.apptentiveRatingEngine = apptentiveRatingEngine;
    }

    /**
     * From here the setters taking BaseSplashActivity fill splash-only dependencies and cannot be
     * handed a plain BaseActivity.
     */
    public static void setAuthenticationManager(BaseSplashActivity baseSplashActivity, AuthListener authListener) {
        baseSplashActivity.authenticationManager = authListener;
    }

    /**
     * Stores an ApptentiveSettingsProvider in the field named clientConfigurationService;
     * InjectableSplashActivity fills the same field from the component's dataServiceProvider.
     */
    public static void setClientConfigurationService(BaseSplashActivity baseSplashActivity, ApptentiveSettingsProvider settingsProvider) {
        baseSplashActivity.clientConfigurationService = settingsProvider;
    }

    public static void setDeepLinkActionHandler(BaseSplashActivity baseSplashActivity, ActivityDeepLinkHandler activityDeepLinkHandler) {
        baseSplashActivity.deepLinkActionHandler = activityDeepLinkHandler;
    }

    public static void setDeepLinkService(BaseSplashActivity baseSplashActivity, DeepLinkResolver deepLinkResolver) {
        baseSplashActivity.deepLinkService = deepLinkResolver;
    }

    public static void setLegalDocumentService(BaseSplashActivity baseSplashActivity, LegalDocumentService legalDocumentService) {
        baseSplashActivity.legalDocumentService = legalDocumentService;
    }

    /**
     * maestroManager holds a StartupManager; InjectableSplashActivity fills it from the
     * component's createSessionManager().
     */
    public static void setMaestroManager(BaseSplashActivity baseSplashActivity, StartupManager startupManager) {
        baseSplashActivity.maestroManager = startupManager;
    }

    /**
     * onboardingRouter is typed OnboardingStateProvider; InjectableSplashActivity fills it from
     * the activity module's createAlertHelper().
     */
    public static void setOnboardingRouter(BaseSplashActivity baseSplashActivity, OnboardingStateProvider onboardingStateProvider) {
        baseSplashActivity.onboardingRouter = onboardingStateProvider;
    }

    /**
     * Java chooses between this overload and the next by the compile-time type of the first
     * argument: a reference typed as BaseActivity lands here, while one typed as
     * BaseSplashActivity goes to the next overload and its field.
     */
    public static void setPinCodeValidationManager(BaseActivity baseActivity, BackgroundTimeStore backgroundTimeStore) {
        baseActivity.pinCodeValidationManager = backgroundTimeStore;
    }

    /**
     * Writes the pinCodeValidationManager reached through BaseSplashActivity;
     * InjectableSplashActivity sets this one and the BaseActivity one from two separate
     * createPreferencesManager() calls.
     */
    public static void setPinCodeValidationManager(BaseSplashActivity baseSplashActivity, BackgroundTimeStore backgroundTimeStore) {
        baseSplashActivity.pinCodeValidationManager = backgroundTimeStore;
    }

    public static void setSchedulerProvider(BaseSplashActivity baseSplashActivity, SchedulerProvider schedulerProvider) {
        baseSplashActivity.schedulerProvider = schedulerProvider;
    }

    public static void setSessionManager(BaseSplashActivity baseSplashActivity, SessionManager sessionManager) {
        baseSplashActivity.sessionManager = sessionManager;
    }

    public static void setSharedBaseActivityService(BaseActivity baseActivity, SharedService sharedService) {
        baseActivity.sharedBaseActivityService = sharedService;
    }

    // The generated injectors of the screens set the same four BaseActivity fields under these
    // names.

    public static void injectAnalytics(BaseActivity baseActivity, AnalyticsTracker analyticsTracker) {
        // All three analytics names end in the single field write of setAnalytics.
        setAnalytics(baseActivity, analyticsTracker);
    }

    public static void injectAnalyticsTracker(BaseActivity baseActivity, AnalyticsTracker analyticsTracker) {
        setAnalytics(baseActivity, analyticsTracker);
    }

    public static void setAnalyticsTracker(BaseActivity baseActivity, AnalyticsTracker analyticsTracker) {
        setAnalytics(baseActivity, analyticsTracker);
    }

    /**
     * Five names, one effect: each stores the engine through setApptentiveRatingEngine.
     */
    public static void injectApptentive(BaseActivity baseActivity, ApptentiveRatingEngine apptentiveRatingEngine) {
        setApptentiveRatingEngine(baseActivity, apptentiveRatingEngine);
    }

    public static void injectApptentiveEngine(BaseActivity baseActivity, ApptentiveRatingEngine apptentiveRatingEngine) {
        setApptentiveRatingEngine(baseActivity, apptentiveRatingEngine);
    }

    public static void injectApptentiveManager(BaseActivity baseActivity, ApptentiveRatingEngine apptentiveRatingEngine) {
        setApptentiveRatingEngine(baseActivity, apptentiveRatingEngine);
    }

    public static void injectApptentiveRatingEngine(BaseActivity baseActivity, ApptentiveRatingEngine apptentiveRatingEngine) {
        setApptentiveRatingEngine(baseActivity, apptentiveRatingEngine);
    }

    public static void injectRatingEngine(BaseActivity baseActivity, ApptentiveRatingEngine apptentiveRatingEngine) {
        setApptentiveRatingEngine(baseActivity, apptentiveRatingEngine);
    }

    /**
     * The preference-named aliases write pinCodeValidationManager, the BackgroundTimeStore field,
     * and no other field.
     */
    public static void injectPreferences(BaseActivity baseActivity, BackgroundTimeStore backgroundTimeStore) {
        setPinCodeValidationManager(baseActivity, backgroundTimeStore);
    }

    public static void injectPreferencesManager(BaseActivity baseActivity, BackgroundTimeStore backgroundTimeStore) {
        setPinCodeValidationManager(baseActivity, backgroundTimeStore);
    }

    /*
     * The other names under which the Hilt bases set the same first BaseActivity field, the
     * background-time store of the PIN code check (the component's createPreferencesManager()).
     */
    public static void injectViewModelFactory(BaseActivity baseActivity, BackgroundTimeStore backgroundTimeStore) {
        setPinCodeValidationManager(baseActivity, backgroundTimeStore);
    }

    public static void injectBaseDependency(BaseActivity baseActivity, BackgroundTimeStore backgroundTimeStore) {
        setPinCodeValidationManager(baseActivity, backgroundTimeStore);
    }

    public static void injectActivityDependency(BaseActivity baseActivity, BackgroundTimeStore backgroundTimeStore) {
        setPinCodeValidationManager(baseActivity, backgroundTimeStore);
    }

    public static void injectSessionDependency(BaseActivity baseActivity, BackgroundTimeStore backgroundTimeStore) {
        setPinCodeValidationManager(baseActivity, backgroundTimeStore);
    }

    public static void injectDependencies(BaseActivity baseActivity, BackgroundTimeStore backgroundTimeStore) {
        setPinCodeValidationManager(baseActivity, backgroundTimeStore);
    }

    public static void injectBaseActivityHelper(BaseActivity baseActivity, BackgroundTimeStore backgroundTimeStore) {
        setPinCodeValidationManager(baseActivity, backgroundTimeStore);
    }

    /**
     * Also writes pinCodeValidationManager, despite the setter's name.
     */
    public static void setPreferencesManager(BaseActivity baseActivity, BackgroundTimeStore backgroundTimeStore) {
        setPinCodeValidationManager(baseActivity, backgroundTimeStore);
    }

    /**
     * Both shared-service names forward to setSharedBaseActivityService, the only writer of
     * sharedBaseActivityService in this class.
     */
    public static void injectSharedService(BaseActivity baseActivity, SharedService sharedService) {
        setSharedBaseActivityService(baseActivity, sharedService);
    }

    public static void setSharedService(BaseActivity baseActivity, SharedService sharedService) {
        setSharedBaseActivityService(baseActivity, sharedService);
    }
}
