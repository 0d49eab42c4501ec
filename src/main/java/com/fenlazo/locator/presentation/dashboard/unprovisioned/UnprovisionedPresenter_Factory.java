/*
 * Produces UnprovisionedPresenter instances from ten providers, one per constructor parameter.
 * Each get call asks every provider for a value and passes the values positionally. Whether two
 * presenters share a service therefore depends only on what the matching provider returns, because
 * the factory itself keeps no instances.
 */
package com.fenlazo.locator.presentation.dashboard.unprovisioned;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnprovisionedPresenter_Factory implements Factory<UnprovisionedPresenter> {
    public final Provider<ABExperimentService> abExperimentProvider;
    public final Provider<DashboardAnalytics> analyticsProvider;
    public final Provider<CurrentGroupAndUserService> groupAndUserProvider;
    public final Provider<UserInteractionPersistenceService> interactionProvider;
    public final Provider<MeService> meProvider;
    public final Provider<PairingActionResolver> pairingProvider;
    public final Provider<PremiumService> premiumProvider;
    public final Provider<EnrollmentStateManager> enrollmentStateProvider;
    /**
     * Holds a Provider of ResourceProvider, not a ResourceProvider itself; get() in the factory
     * unwraps it.
     */
    public final Provider<ResourceProvider> resourceProvider;
    public final Provider<UserFinderService> userFinderProvider;

    /**
     * Parameter order follows the presenter constructor rather than the field order above; since
     * all ten types differ, a misplaced provider fails to compile.
     */
    public UnprovisionedPresenter_Factory(Provider<UserFinderService> userFinderProvider, Provider<UserInteractionPersistenceService> interactionProvider, Provider<CurrentGroupAndUserService> groupAndUserProvider, Provider<EnrollmentStateManager> enrollmentStateProvider, Provider<PremiumService> premiumProvider, Provider<ABExperimentService> abExperimentProvider, Provider<MeService> meProvider, Provider<ResourceProvider> resourceProvider, Provider<PairingActionResolver> pairingProvider, Provider<DashboardAnalytics> analyticsProvider) {
        this.userFinderProvider = userFinderProvider;
        this.interactionProvider = interactionProvider;
        this.groupAndUserProvider = groupAndUserProvider;
        this.enrollmentStateProvider = enrollmentStateProvider;
        this.premiumProvider = premiumProvider;
        this.abExperimentProvider = abExperimentProvider;
        this.meProvider = meProvider;
        this.resourceProvider = resourceProvider;
        this.pairingProvider = pairingProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public UnprovisionedPresenter get() {
        // The providers are called left to right in constructor order; analytics comes from its
        // provider here, whereas DaggerUnprovisionedView_Injector constructs a new
        // DashboardAnalytics itself.
        return new UnprovisionedPresenter(this.userFinderProvider.get(), this.interactionProvider.get(), this.groupAndUserProvider.get(), this.enrollmentStateProvider.get(), this.premiumProvider.get(), this.abExperimentProvider.get(), this.meProvider.get(), this.resourceProvider.get(), this.pairingProvider.get(), this.analyticsProvider.get());
    }
}
