/*
 * Creates AssignDevicePresenter instances from four Providers: the device id plus folder,
 * multi-device and router services. Each get() resolves all four and builds a new presenter.
 */
package com.fenlazo.locator.presentation.device.devicedetail.presentation.assigndevice;

import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignDevicePresenter_Factory implements Factory<AssignDevicePresenter> {
  public final Provider<String> deviceIdProvider;

  public final Provider<FolderService> folderServiceProvider;

  public final Provider<MultiDeviceService> multiDeviceServiceProvider;

  public final Provider<RouterService> routerServiceProvider;

  public AssignDevicePresenter_Factory(Provider<String> deviceIdProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<MultiDeviceService> multiDeviceServiceProvider,
      Provider<RouterService> routerServiceProvider) {
    // Stored without null checks; a null provider fails only when get() runs.
    this.deviceIdProvider = deviceIdProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.multiDeviceServiceProvider = multiDeviceServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  @Override
  public AssignDevicePresenter get() {
    // Provider results are not kept here, and argument order must match the AssignDevicePresenter
    // constructor, with the device id first.
    return new AssignDevicePresenter(deviceIdProvider.get(), folderServiceProvider.get(), multiDeviceServiceProvider.get(), routerServiceProvider.get());
  }
}
