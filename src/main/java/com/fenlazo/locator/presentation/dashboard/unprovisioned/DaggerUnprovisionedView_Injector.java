/*
 * Assembles an UnprovisionedPresenter from an SdkProvisions instance. The Builder stores the
 * provisions, and build checks that they were set and wraps them in an injector. createPresenter
 * then pulls nine services from the provisions, null-checks each one and adds a freshly
 * constructed DashboardAnalytics. UnprovisionedView.createPresenter runs this whole chain,
 * creating a new Builder and injector each time it is called, so each call yields a new presenter
 * with its own analytics object.
 */
package com.fenlazo.locator.presentation.dashboard.unprovisioned;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerUnprovisionedView_Injector implements UnprovisionedView.Injector {
    /**
     * Kept for the injector's lifetime; every createPresenter call asks it for the services again
     * rather than reusing earlier results.
     */
    public final SdkProvisions provisions;

    private DaggerUnprovisionedView_Injector(SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
    }

    @Override
    public UnprovisionedPresenter createPresenter() {
        // The nine services are fetched in the same order as the UnprovisionedPresenter
        // constructor parameters. Each one passes through the Preconditions check with the same message before it is
        // used. Reordering these lines is harmless, but the argument order in the constructor call
        // is not.
        UserFinderService userFinderService = this.provisions.userFinderService();
        // A null from any provision method stops construction here with the component-check error,
        // instead of surfacing later inside the presenter.
        Preconditions.checkNotNullFromComponent(userFinderService);
        UserInteractionPersistenceService interactionPersistenceService = this.provisions.userInteractionPersistenceService();
        Preconditions.checkNotNullFromComponent(interactionPersistenceService);
        CurrentGroupAndUserService currentGroupAndUserService = this.provisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        EnrollmentStateManager enrollmentStateManager = this.provisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        PremiumService premiumService = this.provisions.premiumService();
        Preconditions.checkNotNullFromComponent(premiumService);
        ABExperimentService abExperimentService = this.provisions.abExperimentService();
        Preconditions.checkNotNullFromComponent(abExperimentService);
        MeService meService = this.provisions.meService();
        Preconditions.checkNotNullFromComponent(meService);
        ResourceProvider resourceProvider = this.provisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        PairingActionResolver pairingActionResolver = this.provisions.pairingActionResolver();
        Preconditions.checkNotNullFromComponent(pairingActionResolver);
        // Not taken from the provisions: each presenter gets its own new analytics instance.
        DashboardAnalytics analytics = new DashboardAnalytics();
        // All ten arguments have distinct types, so an argument in the wrong position fails to
        // compile rather than silently wiring the wrong service.
        return new UnprovisionedPresenter(userFinderService, interactionPersistenceService, currentGroupAndUserService, enrollmentStateManager, premiumService, abExperimentService, meService, resourceProvider, pairingActionResolver, analytics);
    }

    /**
     * Holder for the single required dependency; setProvisions returns the builder so calls can
     * chain, as UnprovisionedView.createPresenter does.
     */
    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder setProvisions(SdkProvisions sdkProvisions) {
            // Null is refused at once with a NullPointerException, so a bad argument fails here
            // rather than at build.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = sdkProvisions;
            return this;
        }

        /**
         * setProvisions must be called first; build passes the stored provisions through the Preconditions check
         * before constructing.
         */
        public UnprovisionedView.Injector build() {
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerUnprovisionedView_Injector(this.provisions);
        }
    }
}
