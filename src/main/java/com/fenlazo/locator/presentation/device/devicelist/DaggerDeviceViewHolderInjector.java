/*
 * Fills four fields of a DeviceViewHolder from one SdkProvisions object. The Builder takes that
 * object and rejects null, and build throws IllegalStateException if it was never supplied. The
 * resulting injector can then serve any number of view holders, and each injectInto call queries
 * sdkProvisions afresh.
 */
package com.fenlazo.locator.presentation.device.devicelist;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.battery.BatteryService;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.device.devicelist.adapter.DeviceViewHolder;

import dagger.internal.Preconditions;

public final class DaggerDeviceViewHolderInjector implements DeviceViewHolderInjector {
    public final SdkProvisions sdkProvisions;

    private DaggerDeviceViewHolderInjector(SdkProvisions sdkProvisionsParam) {
                
        this.sdkProvisions = sdkProvisionsParam;
    }

    @Override
    public void injectInto(DeviceViewHolder deviceViewHolder) {
        // The fields are set one at a time. If a later provision returns null and
        // checkNotNullFromComponent throws, the holder keeps only the earlier fields; for example,
        // batteryService can be set while logicalDeviceUiHelper is not.
        deviceViewHolder.batteryService = (BatteryService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.batteryService());
        deviceViewHolder.deviceIconGetter = (DeviceIconGetter) Preconditions.checkNotNullFromComponent(this.sdkProvisions.deviceIconGetter());
        deviceViewHolder.resources = (ResourceProvider) Preconditions.checkNotNullFromComponent(this.sdkProvisions.resourceProvider());
        deviceViewHolder.logicalDeviceUiHelper = (LogicalDeviceUiHelper) Preconditions.checkNotNullFromComponent(this.sdkProvisions.logicalDeviceUiHelper());
    }

    /**
     * This Builder implements no Builder interface, so callers create and configure it through
     * this concrete type.
     */
    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
            
        }

        public DaggerDeviceViewHolderInjector.Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
            if (sdkProvisionsParam == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisionsParam;
            return this;
        }

        public DeviceViewHolderInjector build() {
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerDeviceViewHolderInjector(this.sdkProvisions);
        }
    }
}
