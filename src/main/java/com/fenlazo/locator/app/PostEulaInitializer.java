/*
 * Holds the services needed after the user accepts the terms and starts the A/B experiment client
 * when asked. Dagger builds it through the injected constructor. The experiment, AppsFlyer and
 * privacy settings services arrive as Lazy wrappers, so building the initializer creates none of
 * them. initLibraries returns a Completable that does nothing until subscribed; only then does it
 * create the experiment service and run its init.
 */
package com.fenlazo.locator.app;

import android.app.Application;

import com.fenlazo.locator.bizlogic.analytics.ProvisioningEventService;
import com.fenlazo.locator.bizlogic.appsflyer.AppsFlyerService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.personalprivacysettings.PersonalPrivacySettingsService;
import com.fenlazo.ring.common.analytics.AnalyticsEventsTracker;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;

import dagger.Lazy;
import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Starts the libraries that may run only once the user has accepted the terms (EULA). The
 * services that are costly to create come in lazily and are created when initLibraries runs.
 */
public class PostEulaInitializer {
    public final Application application;
    public final FirstTermsService firstTermsService;
    /**
     * These are Dagger Lazy providers: get() creates the service on the first call and returns
     * that same instance on later calls.
     */
    public final Lazy<ABExperimentService> abExperimentService;
    public final Lazy<AppsFlyerService> appsFlyerService;
    public final Lazy<PersonalPrivacySettingsService> personalPrivacySettingsService;
    public final AnalyticsEventsTracker analyticsEventsTracker;
    public final BurgerSpecificAnalytics burgerSpecificAnalytics;
    public final ProvisioningEventService provisioningEventService;

    @Inject
    public PostEulaInitializer(Application application,
                               FirstTermsService firstTermsService,
                               Lazy<ABExperimentService> abExperimentService,
                               Lazy<AppsFlyerService> appsFlyerService,
                               Lazy<PersonalPrivacySettingsService> personalPrivacySettingsService,
                               AnalyticsEventsTracker analyticsEventsTracker,
                               BurgerSpecificAnalytics burgerSpecificAnalytics,
                               ProvisioningEventService provisioningEventService) {
        this.application = application;
        this.firstTermsService = firstTermsService;
        this.abExperimentService = abExperimentService;
        this.appsFlyerService = appsFlyerService;
        this.personalPrivacySettingsService = personalPrivacySettingsService;
        this.analyticsEventsTracker = analyticsEventsTracker;
        this.burgerSpecificAnalytics = burgerSpecificAnalytics;
        this.provisioningEventService = provisioningEventService;
    }

    /** Starts the A/B experiment client; the experiment service is created on subscription. */
    public Completable initLibraries() {
        // defer moves the get() call to subscription time, so building the Completable neither
        // creates nor starts the service. Each subscription runs completeInit again on the same
        // service.
        return Completable.defer(() -> abExperimentService.get().completeInit());
    }
}
