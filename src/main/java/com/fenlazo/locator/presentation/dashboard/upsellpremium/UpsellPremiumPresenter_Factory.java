/*
 * Supplies UpsellPremiumPresenter through Dagger's Factory interface, holding one Provider per
 * constructor argument. Each get() asks all three providers again and builds a fresh presenter.
 * Whether the services are shared between presenters therefore depends on the providers passed in,
 * not on this class.
 */
package com.fenlazo.locator.presentation.dashboard.upsellpremium;

import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsellPremiumPresenter_Factory implements Factory<UpsellPremiumPresenter> {
    public final Provider<UserFinderService> userFinderServiceProvider;

    public final Provider<UserInteractionPersistenceService> interactionPersistenceServiceProvider;

    public final Provider<DashboardAnalytics> analyticsProvider;

    public UpsellPremiumPresenter_Factory(Provider<UserFinderService> userFinderServiceProvider, Provider<UserInteractionPersistenceService> interactionPersistenceServiceProvider, Provider<DashboardAnalytics> analyticsProvider) {
        this.userFinderServiceProvider = userFinderServiceProvider;
        this.interactionPersistenceServiceProvider = interactionPersistenceServiceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public UpsellPremiumPresenter get() {
        // Arguments are resolved in constructor order: user finder, then persistence service, then
        // analytics.
        return new UpsellPremiumPresenter(userFinderServiceProvider.get(), interactionPersistenceServiceProvider.get(), analyticsProvider.get());
    }
}
