/*
 * Creates a ProtectOnTheGoSelectDevicePresenter on every get call by reading each of its three
 * providers once. The String from contextIdProvider becomes the presenter's first argument, the
 * slot the select-device injector fills with its folderId. Providers are stored rather than their
 * values, so each call may see new ones.
 */
package com.fenlazo.locator.presentation.dashboard.protectonthego.selectdevice;

import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.presentation.dashboard.protectonthego.ProtectOnTheGoDevicesHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProtectOnTheGoSelectDevicePresenter_Factory implements Factory<ProtectOnTheGoSelectDevicePresenter> {
  public final Provider<String> contextIdProvider;

  public final Provider<ProtectOnTheGoDevicesHelper> devicesHelperProvider;

  public final Provider<LogicalDeviceUiHelper> deviceUiHelperProvider;

  public ProtectOnTheGoSelectDevicePresenter_Factory(Provider<String> contextIdProvider,
      Provider<ProtectOnTheGoDevicesHelper> devicesHelperProvider,
      Provider<LogicalDeviceUiHelper> deviceUiHelperProvider) {
    this.contextIdProvider = contextIdProvider;
    this.devicesHelperProvider = devicesHelperProvider;
    this.deviceUiHelperProvider = deviceUiHelperProvider;
  }

  @Override
  public ProtectOnTheGoSelectDevicePresenter get() {
    return new ProtectOnTheGoSelectDevicePresenter(contextIdProvider.get(), devicesHelperProvider.get(), deviceUiHelperProvider.get());
  }
}
