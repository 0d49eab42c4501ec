/*
 * Creates a new MultiDeviceCompanionDevicesPresenter on each get call by reading the id, folder
 * service and device UI helper from three providers supplied at construction. The providers are
 * only stored until get runs, so their values are resolved once per presenter.
 */
package com.fenlazo.cni.contentfiltering.screens.listdevices;

import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiDeviceCompanionDevicesPresenter_Factory implements Factory<MultiDeviceCompanionDevicesPresenter> {
  public final Provider<String> idProvider;

  public final Provider<FolderService> folderServiceProvider;

  public final Provider<LogicalDeviceUiHelper> deviceUiHelperProvider;

  public MultiDeviceCompanionDevicesPresenter_Factory(Provider<String> idProviderParam,
      Provider<FolderService> folderServiceProviderParam,
      Provider<LogicalDeviceUiHelper> deviceUiHelperProviderParam) {
    this.idProvider = idProviderParam;
    this.folderServiceProvider = folderServiceProviderParam;
    this.deviceUiHelperProvider = deviceUiHelperProviderParam;
  }

  @Override
  public MultiDeviceCompanionDevicesPresenter get() {
    // Argument order matches the presenter constructor: id, then folder service, then UI helper,
    // and each provider is asked again on every call.
    return new MultiDeviceCompanionDevicesPresenter(idProvider.get(), folderServiceProvider.get(), deviceUiHelperProvider.get());
  }
}
