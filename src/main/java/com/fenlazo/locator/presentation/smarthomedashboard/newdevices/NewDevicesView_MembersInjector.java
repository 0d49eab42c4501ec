/*
 * Meets the MembersInjector contract for NewDevicesView without doing any work: the constructor
 * takes three providers and keeps none, and injectMembers leaves the instance unchanged.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.newdevices;

import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDevicesView_MembersInjector implements MembersInjector<NewDevicesView> {
  /**
   * None of the three providers is stored or called, so none of them is ever queried.
   */
  public NewDevicesView_MembersInjector(Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider,
      Provider<DeviceIconGetter> deviceIconGetterProvider, Provider<ResourceProvider> resourceProvider) {
  }

  @Override
  public void injectMembers(NewDevicesView instance) {
    // The view's members are assigned directly by DaggerNewDevicesInjector.
  }
}
