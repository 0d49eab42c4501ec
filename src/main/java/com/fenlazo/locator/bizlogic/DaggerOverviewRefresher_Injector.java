/*
 * Wires an OverviewRefresher from an SdkProvisions instance: the Builder requires provisions,
 * build creates the injector, and inject hands the refresher lazy overview and pick-me-up services
 * through its setters. Two nested providers turn SdkProvisions methods into javax Provider objects
 * and reject null results.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.ring.common.locator.bizlogic.OverviewService;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOverviewRefresher_Injector implements OverviewRefresher.Injector {
    /**
     * Yields the OverviewService returned by SdkProvisions.dataSyncService.
     */
    public Provider<OverviewService> dataSyncServiceProvider;
    public Provider<PickMeUpService> pickMeUpServiceProvider;

    /**
     * Private, so instances come only from Builder.build once provisions have been set.
     */
    private DaggerOverviewRefresher_Injector(SdkProvisions provisions) {
        this.dataSyncServiceProvider = new com_fenlazo_locator_bizlogic_SdkProvisions_dataSyncService(provisions);
        this.pickMeUpServiceProvider = new com_fenlazo_locator_bizlogic_SdkProvisions_pickMeUpService(provisions);
    }

    @Override
    public void inject(OverviewRefresher overviewRefresher) {
        // Each inject call makes new Lazy wrappers, so every refresher resolves the services on
        // its own first use and caches them separately.
        overviewRefresher.setOverviewService(DoubleCheck.lazy(this.dataSyncServiceProvider));
        overviewRefresher.setPickMeUpService(DoubleCheck.lazy(this.pickMeUpServiceProvider));
    }

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder sdkProvisions(SdkProvisions provisions) {
            // Null provisions throw NullPointerException here instead of being stored.
            if (provisions == null) {
                throw new NullPointerException();
            }
            this.provisions = provisions;
            return this;
        }

        public OverviewRefresher.Injector build() {
            // Throws IllegalStateException if sdkProvisions was never called, so that setter must
            // run before build.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerOverviewRefresher_Injector(this.provisions);
        }
    }

    public static class com_fenlazo_locator_bizlogic_SdkProvisions_dataSyncService implements Provider<OverviewService> {
        public final SdkProvisions provisions;

        public com_fenlazo_locator_bizlogic_SdkProvisions_dataSyncService(SdkProvisions provisions) {
            this.provisions = provisions;
        }

        @Override
        public OverviewService get() {
            OverviewService service = this.provisions.dataSyncService();
            // Because the refresher gets a Lazy, a null from the provisions method surfaces as a
            // NullPointerException on first read, not at injection.
            Preconditions.checkNotNullFromComponent(service);
            return service;
        }
    }

    public static class com_fenlazo_locator_bizlogic_SdkProvisions_pickMeUpService implements Provider<PickMeUpService> {
        public final SdkProvisions provisions;

        public com_fenlazo_locator_bizlogic_SdkProvisions_pickMeUpService(SdkProvisions provisions) {
            this.provisions = provisions;
        }

        @Override
        public PickMeUpService get() {
            PickMeUpService service = this.provisions.pickMeUpService();
            Preconditions.checkNotNullFromComponent(service);
            return service;
        }
    }
}
