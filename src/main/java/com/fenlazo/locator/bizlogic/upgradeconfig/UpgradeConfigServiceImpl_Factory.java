/*
 * Dagger factory for UpgradeConfigServiceImpl that holds three providers. On each get() call it
 * pulls an UpgradeConfigDataManager, a ResourceProvider and an app name string from them and
 * passes them to the constructor in that order.
 */
package com.fenlazo.locator.bizlogic.upgradeconfig;

import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.manager.UpgradeConfigDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeConfigServiceImpl_Factory implements Factory<UpgradeConfigServiceImpl> {
  public final Provider<UpgradeConfigDataManager> upgradeConfigDataManagerProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<String> appNameProvider;

  public UpgradeConfigServiceImpl_Factory(
      Provider<UpgradeConfigDataManager> upgradeConfigDataManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<String> appNameProvider) {
    this.upgradeConfigDataManagerProvider = upgradeConfigDataManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public UpgradeConfigServiceImpl get() {
    // Argument order must match the UpgradeConfigServiceImpl constructor, with the String app name
    // last.
    return new UpgradeConfigServiceImpl(upgradeConfigDataManagerProvider.get(), resourceProviderProvider.get(), appNameProvider.get());
  }
}
