/*
 * Supplies ProtectionInsightsPresenter instances built from services exposed by an SdkProvisions
 * object. SdkProvisions must be given to the Builder before build(). After that, each
 * getPresenter() call requests the router, connectivity and multi-device services, checks each for
 * null and passes them to a new presenter. inject() does nothing, so views obtain their presenter
 * only through getPresenter().
 */
package com.fenlazo.locator.presentation.smarthomedashboard.insights.protection;

import com.fenlazo.locator.bizlogic.ConnectivityService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Preconditions;

public final class DaggerProtectionInsightsInjector implements ProtectionInsightsInjector {
    public final SdkProvisions sdkProvisions;

    @Override
    public ProtectionInsightsPresenter getPresenter() {
        // Lookups run in constructor order. The first null result throws NullPointerException, and
        // the services after it are never requested.
        RouterService routerService = sdkProvisions.routerService();
        Preconditions.checkNotNullFromComponent(routerService);
        ConnectivityService connectivityService = sdkProvisions.connectivityService();
        Preconditions.checkNotNullFromComponent(connectivityService);
        MultiDeviceService multiDeviceService = sdkProvisions.multiDeviceService();
        Preconditions.checkNotNullFromComponent(multiDeviceService);
        return new ProtectionInsightsPresenter(routerService, connectivityService, multiDeviceService);
    }

    /**
     * Has an empty body, so calling it leaves the view unchanged.
     */
    @Override
    public void inject(ProtectionInsightsView protectionInsightsView) {

    }

    private DaggerProtectionInsightsInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // Null is rejected when it is set, so build() can only fail if this setter was
            // skipped.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public ProtectionInsightsInjector build() {
            // Throws IllegalStateException if no SdkProvisions was set.
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerProtectionInsightsInjector(sdkProvisions);
        }
    }
}
