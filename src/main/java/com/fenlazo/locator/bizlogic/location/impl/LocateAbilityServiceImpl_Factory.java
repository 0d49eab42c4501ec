/*
 * Dagger factory for LocateAbilityServiceImpl holding providers for the admin info and overview
 * data managers, which are resolved only when get() runs.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.data.manager.AdminInfoDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocateAbilityServiceImpl_Factory implements Factory<LocateAbilityServiceImpl> {
  public final Provider<AdminInfoDataManager> adminInfoDataManagerProvider;

  public final Provider<OverviewDataManager> overviewDataManagerProvider;

  public LocateAbilityServiceImpl_Factory(
      Provider<AdminInfoDataManager> adminInfoDataManagerProvider,
      Provider<OverviewDataManager> overviewDataManagerProvider) {
    this.adminInfoDataManagerProvider = adminInfoDataManagerProvider;
    this.overviewDataManagerProvider = overviewDataManagerProvider;
  }

  @Override
  public LocateAbilityServiceImpl get() {
    // Each call returns a new service, passing the admin info manager first and the overview
    // manager second, as the constructor expects.
    return new LocateAbilityServiceImpl(adminInfoDataManagerProvider.get(), overviewDataManagerProvider.get());
  }
}
