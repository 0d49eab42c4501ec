/*
 * Fills the logicalDeviceUiHelper and resourceProvider fields of an existing DeviceDetailView from
 * two Providers, asking each provider again on every injectMembers call.
 */
package com.fenlazo.locator.presentation.device.devicedetail;

import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailView_MembersInjector implements MembersInjector<DeviceDetailView> {
  private final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DeviceDetailView_MembersInjector(
      Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.logicalDeviceUiHelperProvider = logicalDeviceUiHelperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(DeviceDetailView instance) {
    // Assigns directly to the view's fields and replaces any earlier values; a null instance
    // throws NullPointerException here.
    instance.logicalDeviceUiHelper = this.logicalDeviceUiHelperProvider.get();
    instance.resourceProvider = this.resourceProvider.get();
  }
}
