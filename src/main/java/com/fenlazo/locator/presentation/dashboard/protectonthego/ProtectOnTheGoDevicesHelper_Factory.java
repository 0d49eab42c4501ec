/*
 * Supplies a new ProtectOnTheGoDevicesHelper on each get call, built from whatever the router and
 * folder providers return at that moment; it keeps the providers rather than their values, so any
 * scoping is left to them.
 */
package com.fenlazo.locator.presentation.dashboard.protectonthego;

import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProtectOnTheGoDevicesHelper_Factory implements Factory<ProtectOnTheGoDevicesHelper> {
  public final Provider<RouterService> routerServiceProvider;

  public final Provider<FolderService> folderServiceProvider;

  public ProtectOnTheGoDevicesHelper_Factory(Provider<RouterService> routerServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  @Override
  public ProtectOnTheGoDevicesHelper get() {
    return new ProtectOnTheGoDevicesHelper(routerServiceProvider.get(), folderServiceProvider.get());
  }
}
