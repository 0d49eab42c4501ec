/*
 * Wires the add-devices screen: it builds an AddDevicesPresenter for one device id and fills the
 * two UI-helper fields of an AddDevicesView. A Builder must receive both an SdkProvisions instance
 * and a string before build(). The string, set through setTitle, is stored as the device id and
 * passed as the presenter's first argument. getPresenter() and inject() each look up their
 * services from SdkProvisions on every call and throw if any lookup returns null. getPresenter()
 * also creates a new ParentPairingEvents each time.
 */
package com.fenlazo.locator.presentation.device.adddevices;

import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerAddDevicesInjector implements AddDevicesInjector {
    /**
     * Fixed at build time and shared by every presenter this injector creates.
     */
    public final String deviceId;
    public final SdkProvisions sdkProvisions;

    @Override // com.fenlazo.locator.presentation.device.adddevices.AddDevicesInjector
    public AddDevicesPresenter getPresenter() {
        // Reading the static field makes sure AddDevicesPresenter is initialized
        Object companion = AddDevicesPresenter.Companion;
        MultiDeviceService multiDeviceService = this.sdkProvisions.multiDeviceService();
        Preconditions.checkNotNullFromComponent(multiDeviceService);
        FolderService folderService = this.sdkProvisions.folderService();
        Preconditions.checkNotNullFromComponent(folderService);
        ResourceProvider resourceProvider = this.sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        LogicalDeviceUiHelper logicalDeviceUiHelper = this.sdkProvisions.logicalDeviceUiHelper();
        Preconditions.checkNotNullFromComponent(logicalDeviceUiHelper);
        FeaturesService featuresService = this.sdkProvisions.featuresService();
        Preconditions.checkNotNullFromComponent(featuresService);
        // The device id is the builder's setTitle value; multiDeviceService through
        // featuresService have each passed their null checks before the presenter exists.
        return new AddDevicesPresenter(this.deviceId, multiDeviceService, folderService, resourceProvider, logicalDeviceUiHelper, featuresService, new ParentPairingEvents());
    }

    @Override // com.fenlazo.locator.presentation.device.adddevices.AddDevicesInjector
    public void inject(AddDevicesView addDevicesView) {
        // Assigns the fields directly on the view, so both must be accessible from this package.
        // The icon getter is assigned before the helper is looked up, so if that lookup throws,
        // the view already holds its icon getter.
        DeviceIconGetter deviceIconGetter = this.sdkProvisions.deviceIconGetter();
        Preconditions.checkNotNullFromComponent(deviceIconGetter);
        addDevicesView.deviceIconGetter = deviceIconGetter;
        LogicalDeviceUiHelper logicalDeviceUiHelper = this.sdkProvisions.logicalDeviceUiHelper();
        Preconditions.checkNotNullFromComponent(logicalDeviceUiHelper);
        addDevicesView.logicalDeviceUiHelper = logicalDeviceUiHelper;
    }

    private DaggerAddDevicesInjector(SdkProvisions sdkProvisions2, String str) {
        this.deviceId = str;
        this.sdkProvisions = sdkProvisions2;
    }

    public static final class Builder implements AddDevicesInjector.Builder {
        public String deviceId;
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        @Override // com.fenlazo.locator.presentation.device.adddevices.AddDevicesInjector.Builder
        public DaggerAddDevicesInjector.Builder setSdkProvisions(SdkProvisions sdkProvisions2) {
            if (sdkProvisions2 == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions2;
            return this;
        }

        @Override // com.fenlazo.locator.presentation.device.adddevices.AddDevicesInjector.Builder
        public DaggerAddDevicesInjector.Builder setTitle(String str) {
            // Null is refused; the string stored here is kept as deviceId and later passed on by
            // getPresenter.
            if (str == null) {
                throw new NullPointerException();
            }
            this.deviceId = str;
            return this;
        }

        @Override // com.fenlazo.locator.presentation.device.adddevices.AddDevicesInjector.Builder
        public AddDevicesInjector build() {
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            // The requirements are checked in order, so when neither is set, the
            // IllegalStateException names SdkProvisions.
            Preconditions.checkBuilderRequirement((Object) this.deviceId, String.class);
            return new DaggerAddDevicesInjector(this.sdkProvisions, this.deviceId);
        }
    }
}
