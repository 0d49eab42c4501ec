/*
 * Creates SmartHomeDashboardPresenter instances from an SdkProvisions object that is passed in
 * through the Builder. SdkProvisions must be set on the Builder before build() is called. After
 * that, every buildPresenter() call requests the router and connectivity services from
 * SdkProvisions, checks that each is non-null and constructs a new presenter.
 */
package com.fenlazo.locator.presentation.smarthomedashboard;

import com.fenlazo.locator.bizlogic.ConnectivityService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Preconditions;

public final class DaggerSmartHomeDashboardInjector implements SmartHomeDashboardInjector {
    public final SdkProvisions sdkProvisions;

    @Override
    public SmartHomeDashboardPresenter buildPresenter() {
        // Services are requested from sdkProvisions on each call and never stored in this
        // injector. A null from either lookup throws NullPointerException before any presenter is
        // built.
        RouterService routerService = sdkProvisions.routerService();
        Preconditions.checkNotNullFromComponent(routerService);
        ConnectivityService connectivityService = sdkProvisions.connectivityService();
        Preconditions.checkNotNullFromComponent(connectivityService);
        return new SmartHomeDashboardPresenter(routerService, connectivityService);
    }

    private DaggerSmartHomeDashboardInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // Rejects null at set time, so a null SdkProvisions is never stored in the Builder.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public SmartHomeDashboardInjector build() {
            // Throws IllegalStateException if setSdkProvisions was never called.
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerSmartHomeDashboardInjector(sdkProvisions);
        }
    }
}
