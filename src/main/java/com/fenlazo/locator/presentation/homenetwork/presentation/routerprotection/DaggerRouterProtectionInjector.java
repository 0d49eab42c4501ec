/*
 * Wires the router-protection screen from one SdkProvisions object, which a Builder must supply
 * before build is called. getPresenter draws a RouterService and SmartHomeEvents from that object
 * on every call and hands both to a new RouterProtectionPresenter. The view's injectInto sets
 * nothing, so every dependency of this screen goes through the presenter.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerprotection;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Preconditions;

public final class DaggerRouterProtectionInjector implements RouterProtectionInjector {
    public final SdkProvisions sdkProvisions;

    private DaggerRouterProtectionInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    @Override
    public RouterProtectionPresenter getPresenter() {
        RouterService routerService = this.sdkProvisions.routerService();
        // Checking the RouterService before SmartHomeEvents is requested means a null service
        // fails here, and smartHomeEvents is never called.
        Preconditions.checkNotNullFromComponent(routerService);
        SmartHomeEvents smartHomeEvents = this.sdkProvisions.smartHomeEvents();
        Preconditions.checkNotNullFromComponent(smartHomeEvents);
        return new RouterProtectionPresenter(routerService, smartHomeEvents);
    }

    /**
     * The view gets no members set; its dependencies reach it only by way of the presenter from
     * getPresenter.
     */
    @Override
    public void injectInto(RouterProtectionView target) {
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // Rejecting null here means build's own check can only fail when this setter was never
            // called.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public RouterProtectionInjector build() {
            // Throws IllegalStateException naming SdkProvisions if the setter was skipped, so an
            // injector never holds a null provisions object.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerRouterProtectionInjector(this.sdkProvisions);
        }
    }
}
