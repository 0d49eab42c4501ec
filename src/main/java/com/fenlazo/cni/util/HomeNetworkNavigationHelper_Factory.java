/*
 * Supplies Dagger with a new HomeNetworkNavigationHelper on each get(), taking a features service
 * and a folder service from their providers at that moment.
 */
package com.fenlazo.cni.util;

import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNetworkNavigationHelper_Factory implements Factory<HomeNetworkNavigationHelper> {
  public final Provider<FeaturesService> featuresServiceProvider;

  public final Provider<FolderService> folderServiceProvider;

  public HomeNetworkNavigationHelper_Factory(Provider<FeaturesService> featuresServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    this.featuresServiceProvider = featuresServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  @Override
  public HomeNetworkNavigationHelper get() {
    // Both providers are asked on every call, so whether the two services are shared between
    // helpers depends on how they are bound, not on this factory.
    return new HomeNetworkNavigationHelper(featuresServiceProvider.get(), folderServiceProvider.get());
  }
}
