/*
 * Builds a NewDevicesPresenter on demand from two providers, one for the folder service and one
 * for the multi-device service.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.newdevices;

import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDevicesPresenter_Factory implements Factory<NewDevicesPresenter> {
  public final Provider<FolderService> folderServiceProvider;
  public final Provider<MultiDeviceService> multiDeviceServiceProvider;

  public NewDevicesPresenter_Factory(Provider<FolderService> folderServiceProvider,
      Provider<MultiDeviceService> multiDeviceServiceProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.multiDeviceServiceProvider = multiDeviceServiceProvider;
  }

  @Override
  public NewDevicesPresenter get() {
    // Both providers are queried on every get(), so each call returns a new presenter. Unlike
    // DaggerNewDevicesInjector.providePresenter, no null check is made here.
    return new NewDevicesPresenter(folderServiceProvider.get(), multiDeviceServiceProvider.get());
  }
}
