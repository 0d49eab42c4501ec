/*
 * Implements Dagger's MembersInjector contract for AddDevicesView, with a constructor taking
 * providers for a DeviceIconGetter and a LogicalDeviceUiHelper; DaggerAddDevicesInjector.inject in
 * this package assigns those same two view fields directly.
 */
package com.fenlazo.locator.presentation.device.adddevices;

import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddDevicesView_MembersInjector implements MembersInjector<AddDevicesView> {
    public AddDevicesView_MembersInjector(Provider<DeviceIconGetter> provider, Provider<LogicalDeviceUiHelper> provider2) {
    }

    @Override
    public void injectMembers(AddDevicesView instance) {
    }
}
