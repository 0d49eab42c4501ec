/*
 * Supplies LocationMarketingPresenter through Dagger's Factory interface, taking one Provider for
 * each of the presenter's ten constructor arguments. Nothing is resolved when the factory is
 * constructed. Every get() asks each provider again and builds a new presenter, so whether each
 * argument is fresh or shared is decided by the provider passed in.
 */
package com.fenlazo.locator.presentation.dashboard.upsellpremium.locationmarketing;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.locator.presentation.dashboard.upsellpremium.UpsellSource;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.pairall.PairAllService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMarketingPresenter_Factory implements Factory<LocationMarketingPresenter> {
    /**
     * Providers are stored unresolved; their get() calls are deferred until this factory's own
     * get().
     */
    public final Provider<String> userIdProvider;

    /**
     * Unlike the injector, which always creates a new CFOnboardingEvents, this factory takes
     * whatever its provider returns.
     */
    public final Provider<CFOnboardingEvents> cfOnboardingEventsProvider;

    public final Provider<UpsellSource> upsellSourceProvider;

    public final Provider<PremiumService> premiumServiceProvider;

    public final Provider<PairAllService> pairAllServiceProvider;

    public final Provider<UserFinderService> userFinderServiceProvider;

    public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

    public final Provider<OnboardingHelper> onboardingHelperProvider;

    public final Provider<Boolean> upgradeStartedProvider;

    public final Provider<Boolean> upgradeCompletedProvider;

    public LocationMarketingPresenter_Factory(Provider<String> userIdProvider, Provider<CFOnboardingEvents> cfOnboardingEventsProvider, Provider<UpsellSource> upsellSourceProvider, Provider<PremiumService> premiumServiceProvider, Provider<PairAllService> pairAllServiceProvider, Provider<UserFinderService> userFinderServiceProvider, Provider<EnrollmentStateManager> enrollmentStateManagerProvider, Provider<OnboardingHelper> onboardingHelperProvider, Provider<Boolean> upgradeStartedProvider, Provider<Boolean> upgradeCompletedProvider) {
        this.userIdProvider = userIdProvider;
        this.cfOnboardingEventsProvider = cfOnboardingEventsProvider;
        this.upsellSourceProvider = upsellSourceProvider;
        this.premiumServiceProvider = premiumServiceProvider;
        this.pairAllServiceProvider = pairAllServiceProvider;
        this.userFinderServiceProvider = userFinderServiceProvider;
        this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
        this.onboardingHelperProvider = onboardingHelperProvider;
        this.upgradeStartedProvider = upgradeStartedProvider;
        this.upgradeCompletedProvider = upgradeCompletedProvider;
    }

    @Override
    public LocationMarketingPresenter get() {
        // Arguments are passed by position in the presenter constructor's order. The two
        // Provider<Boolean> values sit side by side, so swapping upgradeStartedProvider and
        // upgradeCompletedProvider would still compile but hand the presenter the wrong flags.
        return new LocationMarketingPresenter(userIdProvider.get(), cfOnboardingEventsProvider.get(), upsellSourceProvider.get(), premiumServiceProvider.get(), pairAllServiceProvider.get(), userFinderServiceProvider.get(), enrollmentStateManagerProvider.get(), onboardingHelperProvider.get(), upgradeStartedProvider.get(), upgradeCompletedProvider.get());
    }
}
