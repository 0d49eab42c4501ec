/*
 * Builds RouterDetailsPresenter instances from a shared SdkProvisions. The Builder must receive
 * non-null provisions before build. After that, each getPresenter call asks the provisions for the
 * RouterService and wraps it in a new presenter.
 */
package com.fenlazo.locator.presentation.settings.router;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Preconditions;

public final class DaggerRouterSettingsInjector implements RouterSettingsInjector {
    public final SdkProvisions provisions;

    private DaggerRouterSettingsInjector(SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public RouterDetailsPresenter getPresenter() {
        RouterService routerService = this.provisions.routerService();
        // A null RouterService from the provisions fails here with a NullPointerException carrying
        // this message, so null never reaches the presenter constructor.
        Preconditions.checkNotNull(routerService, "Cannot return null from a non-@Nullable component method");
        return new RouterDetailsPresenter(routerService);
    }

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        /**
         * Null is refused with a NullPointerException; a non-null value replaces any earlier one.
         */
        public Builder setProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions != null) {
                this.provisions = sdkProvisions;
                return this;
            }
            throw new NullPointerException();
        }

        public RouterSettingsInjector build() {
            // Throws an IllegalStateException if no provisions were set.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerRouterSettingsInjector(this.provisions);
        }
    }
}
