/*
 * Component for the network insights screen, built from a non-null SdkProvisions through its
 * Builder. presenter() creates a new NetworkInsightsPresenter around the RouterService from the
 * provisions. inject(view) fills the view's resourceProvider and dataFormatter fields. Every call
 * reads fresh values from the provisions, and a null result fails with a NullPointerException.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.insights.network;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.util.DataFormatter;

import dagger.internal.Preconditions;

public final class DaggerNetworkInsightsInjector implements NetworkInsightsInjector {
    public final SdkProvisions provisions;

    private DaggerNetworkInsightsInjector(SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
    }

    /**
     * Each call builds a new DataFormatter from the ResourceProvider in the provisions; a null
     * provider throws before construction.
     */
    private DataFormatter getDataFormatter() {
        ResourceProvider resourceProvider = this.provisions.resourceProvider();
        Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
        return new DataFormatter(resourceProvider);
    }

    @Override
    public NetworkInsightsPresenter presenter() {
        RouterService routerService = this.provisions.routerService();
        Preconditions.checkNotNull(routerService, "Cannot return null from a non-@Nullable component method");
        return new NetworkInsightsPresenter(routerService);
    }

    @Override
    public void inject(NetworkInsightsView networkInsightsView) {
        ResourceProvider resourceProvider = this.provisions.resourceProvider();
        Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
        // The resource provider is fetched here for the field and fetched again inside
        // getDataFormatter. If the provisions return a new object per call, the two fields hold
        // different instances.
        networkInsightsView.resourceProvider = resourceProvider;
        networkInsightsView.dataFormatter = getDataFormatter();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        /**
         * Null is refused with a NullPointerException, so build can only fail when this setter was
         * never called.
         */
        public Builder sdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions != null) {
                this.provisions = sdkProvisions;
                return this;
            }
            throw new NullPointerException();
        }

        public NetworkInsightsInjector build() {
            // Throws an IllegalStateException if sdkProvisions was never set.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerNetworkInsightsInjector(this.provisions);
        }
    }
}
