/*
 * Dagger component that assembles a DevicesPresenter from a boolean flag and four services exposed
 * by an SdkProvisions component. Its Builder collects both inputs, and build checks that each one
 * was set. getPresenter then creates a new presenter on each call, fetching every service from
 * sdkProvisions at that time.
 */
package com.fenlazo.locator.presentation.devices;

import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Preconditions;

public final class DaggerDevicesInjector implements DevicesInjector {
    /**
     * Boxed so the builder can tell an unset flag (null) from false; it holds the value passed to
     * setScanDisabled.
     */
    public final Boolean enabled;
    public final SdkProvisions sdkProvisions;

    public static final class Builder implements DevicesInjector.Builder {
        public SdkProvisions sdkProvisions;
        public Boolean enabled;

        public Builder() {
        }

        @Override
        public DaggerDevicesInjector.Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        /**
         * Stores the argument as given in the enabled field. Boxing a primitive never yields null,
         * so the checkNotNull here always passes.
         */
        @Override
        public DaggerDevicesInjector.Builder setScanDisabled(boolean z) {
            Boolean value = z;
            Preconditions.checkNotNull((Object) value);
            this.enabled = value;
            return this;
        }

        @Override
        public DevicesInjector build() {
            // fails when a required value has not been set
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            // The flag has no default: build throws unless setScanDisabled was called, even if
            // only with false.
            Preconditions.checkBuilderRequirement(enabled, Boolean.class);
            return new DaggerDevicesInjector(sdkProvisions, enabled);
        }
    }

    @Override
    public DevicesPresenter getPresenter() {
        // Unboxes once; enabled is non-null here because build checked it.
        boolean enabledValue = enabled;
        FolderService folderService = sdkProvisions.folderService();
        Preconditions.checkNotNullFromComponent(folderService);
        MultiDeviceService multiDeviceService = sdkProvisions.multiDeviceService();
        Preconditions.checkNotNullFromComponent(multiDeviceService);
        LogicalDeviceUiHelper logicalDeviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
        Preconditions.checkNotNullFromComponent(logicalDeviceUiHelper);
        FeaturesService featuresService = sdkProvisions.featuresService();
        Preconditions.checkNotNullFromComponent(featuresService);
        // Arguments follow the DevicesPresenter constructor order. The services are checked one at
        // a time, so the first null one stops creation.
        return new DevicesPresenter(enabledValue, folderService, multiDeviceService, logicalDeviceUiHelper, featuresService);
    }

    private DaggerDevicesInjector(SdkProvisions sdkProvisions, Boolean enabled) {
        this.enabled = enabled;
        this.sdkProvisions = sdkProvisions;
    }
}
