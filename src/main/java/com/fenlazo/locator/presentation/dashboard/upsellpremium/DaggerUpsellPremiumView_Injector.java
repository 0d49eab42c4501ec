/*
 * Builds UpsellPremiumPresenter instances for UpsellPremiumView. The Builder collects one
 * SdkProvisions, and build() checks that it was set before wrapping it in an injector. Each
 * upsellPremiumPresenter() call then pulls the two services from that SdkProvisions and constructs
 * a new presenter. Nothing is cached between calls, so every call yields a separate presenter with
 * its own DashboardAnalytics.
 */
package com.fenlazo.locator.presentation.dashboard.upsellpremium;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;

import dagger.internal.Preconditions;

public final class DaggerUpsellPremiumView_Injector implements UpsellPremiumView.Injector {

    public final SdkProvisions sdkProvisions;

    private DaggerUpsellPremiumView_Injector(SdkProvisions builder) {
        this.sdkProvisions = builder;
    }

    /**
     * Creates a new presenter with its dependencies.
     * @return an instance of the injected presenter
     */
    @Override
    public UpsellPremiumPresenter upsellPremiumPresenter() {
        // Each service is checked right after it is fetched, so a null from SdkProvisions fails
        // here instead of later inside the presenter.
        UserFinderService userFinderService = sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        UserInteractionPersistenceService interactionPersistenceService = sdkProvisions.userInteractionPersistenceService();
        Preconditions.checkNotNullFromComponent(interactionPersistenceService);
        return new UpsellPremiumPresenter(userFinderService, interactionPersistenceService, new DashboardAnalytics());
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public UpsellPremiumView.Injector build() {
            // Fails fast when setSdkProvisions was never called.
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerUpsellPremiumView_Injector(sdkProvisions);
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }
    }
}
