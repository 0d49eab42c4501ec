/*
 * Builds the Wi-Fi details presenter from an edit-mode flag plus a ResourceProvider, RouterService
 * and SmartHomeEvents taken from SdkProvisions. Its Builder needs both setEditMode and
 * setSdkProvisions before build, and build fails if either is missing. The flag is fixed per
 * injector, while each getPresenter call asks provisions for the services again and returns a new
 * presenter.
 */
package com.fenlazo.locator.presentation.settings.router.wifidetails;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerWifiDetailsInjector implements WifiDetailsInjector { 
    /**
     * Kept boxed so that "never set" can be told apart from false in the Builder; once built it is
     * always non-null.
     */
    public final Boolean enabled;
    public final SdkProvisions provisions;

    private DaggerWifiDetailsInjector(SdkProvisions provisionsParam, Boolean enabledParam) {
        this.enabled = enabledParam;
        this.provisions = provisionsParam;
    }

    @Override
    public WifiDetailsPresenter getPresenter() {
        // Unboxing cannot throw here, because build rejects a null flag.
        boolean enabledValue = enabled;
        ResourceProvider resourceProvider = provisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        RouterService routerService = provisions.routerService();
        Preconditions.checkNotNullFromComponent(routerService);
        SmartHomeEvents smartHomeEvents = provisions.smartHomeEvents();
        Preconditions.checkNotNullFromComponent(smartHomeEvents);
        return new WifiDetailsPresenter(enabledValue, resourceProvider, routerService, smartHomeEvents);
    }

    public static final class Builder implements WifiDetailsInjector.Builder { 
        /**
         * Null means setEditMode has not been called yet; false is a real setting, not an absence.
         */
        public Boolean enabled;
        public SdkProvisions provisions;

        public Builder() {
        }

        @Override
        public Builder setEditMode(boolean enabledParam) {
            // Autoboxing a primitive never produces null, so this check always passes; the field
            // is null only while setEditMode has not been called.
            Boolean boxed = enabledParam;
            Preconditions.checkNotNull(boxed);
            this.enabled = boxed;
            return this;
        }

        @Override
        public Builder setSdkProvisions(SdkProvisions provisionsParam) {
            if (provisionsParam == null) {
                throw new NullPointerException();
            }
            this.provisions = provisionsParam;
            return this;
        }

        @Override
        public WifiDetailsInjector build() {
            // Provisions are checked before the flag, so if both are missing the error names
            // SdkProvisions.
            Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
            Preconditions.checkBuilderRequirement(enabled, Boolean.class);
            return new DaggerWifiDetailsInjector(provisions, enabled);
        }

    }
}
