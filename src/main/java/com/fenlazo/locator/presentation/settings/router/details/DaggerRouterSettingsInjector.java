/*
 * Builds the router details presenter from two dependencies, a RouterService and SmartHomeEvents,
 * both fetched from the SdkProvisions the Builder received. Callers must call setSdkProvisions and
 * then build; each getPresenter call then asks provisions again and returns a new presenter.
 */
package com.fenlazo.locator.presentation.settings.router.details;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.presentation.settings.router.RouterSettingsInjector;

import dagger.internal.Preconditions;

public final class DaggerRouterSettingsInjector implements RouterSettingsInjector { 
    public final SdkProvisions provisions;

    private DaggerRouterSettingsInjector(SdkProvisions provisionsParam) {
        this.provisions = provisionsParam;
    }

    @Override
    public RouterDetailsPresenter getPresenter() {
        RouterService routerService = provisions.routerService();
        // A null from provisions throws a NullPointerException here, before the presenter is
        // built; the events check below works the same way.
        Preconditions.checkNotNullFromComponent(routerService);
        SmartHomeEvents smartHomeEvents = provisions.smartHomeEvents();
        Preconditions.checkNotNullFromComponent(smartHomeEvents);
        return new RouterDetailsPresenter(routerService, smartHomeEvents);
    }

    public static final class Builder {
        /**
         * Stays null until setSdkProvisions is called, because that setter refuses null.
         */
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions provisionsParam) {
            if (provisionsParam == null) {
                throw new NullPointerException();
            }
            this.provisions = provisionsParam;
            return this;
        }

        public RouterSettingsInjector build() {
            // Fails if setSdkProvisions was never called, so getPresenter can rely on provisions
            // being non-null.
            Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
            return new DaggerRouterSettingsInjector(provisions);
        }

    }
}
