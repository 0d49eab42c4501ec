/*
 * Dagger members injector for DeviceViewHolder. Its constructor accepts providers for the battery
 * service, device icon getter, resource provider and logical-device UI helper without storing any
 * of them, and injectMembers returns without setting anything on the holder.
 */
package com.fenlazo.locator.presentation.device.devicelist.adapter;

import com.fenlazo.locator.bizlogic.battery.BatteryService;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceViewHolder_MembersInjector implements MembersInjector<DeviceViewHolder> {
    public DeviceViewHolder_MembersInjector(Provider<BatteryService> batteryServiceProvider, Provider<DeviceIconGetter> deviceIconGetterProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider) {
    }

    @Override
    public void injectMembers(DeviceViewHolder instance) {
    }
}
