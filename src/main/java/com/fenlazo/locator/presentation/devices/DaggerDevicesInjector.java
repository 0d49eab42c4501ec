package com.fenlazo.locator.presentation.devices;

import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.device.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import e.p.a.e.y.x;

/**
 * Component that builds a DevicesPresenter from SdkProvisions plus a boolean bound through the
 * builder.
 */
public final class DaggerDevicesInjector implements DevicesInjector {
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

        @Override
        public DaggerDevicesInjector.Builder setScanDisabled(boolean z) {
            // Boxed so build() can tell an unset flag, held as null, from false.
            Boolean value = z;
            x.a((Object) value);
            this.enabled = value;
            return this;
        }

        @Override
        public DevicesInjector build() {
            // fails when a required value has not been set
            x.a(sdkProvisions, SdkProvisions.class);
            // Both values are required; calling build() without setScanDisabled fails even though
            // the setter takes a primitive.
            x.a(enabled, Boolean.class);
            return new DaggerDevicesInjector(sdkProvisions, enabled);
        }
    }

    @Override
    public DevicesPresenter getPresenter() {
        // Unboxed before the lookups; build() already required it to be set.
        boolean enabledValue = enabled;
        FolderService folderService = sdkProvisions.folderService();
        x.a(folderService, "Cannot return null from a non-@Nullable component method");
        MultiDeviceService multiDeviceService = sdkProvisions.multiDeviceService();
        x.a(multiDeviceService, "Cannot return null from a non-@Nullable component method");
        LogicalDeviceUiHelper logicalDeviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
        x.a(logicalDeviceUiHelper, "Cannot return null from a non-@Nullable component method");
        FeaturesService featuresService = sdkProvisions.featuresService();
        x.a(featuresService, "Cannot return null from a non-@Nullable component method");
        return new DevicesPresenter(enabledValue, folderService, multiDeviceService, logicalDeviceUiHelper, featuresService);
    }

    private DaggerDevicesInjector(SdkProvisions sdkProvisions, Boolean enabled) {
        this.enabled = enabled;
        this.sdkProvisions = sdkProvisions;
    }
}
