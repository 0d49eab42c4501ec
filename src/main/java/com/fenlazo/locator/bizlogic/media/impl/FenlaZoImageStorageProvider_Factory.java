/*
 * Assembles FenlaZoImageStorageProvider objects on demand, passing the validator, the overview
 * data manager and the d0 instance in that constructor order.
 */
package com.fenlazo.locator.bizlogic.media.impl;

import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.d0;

/**
 * Supplies FenlaZoImageStorageProvider with a token validator, an overview data manager and
 * the d0 from httpClientProvider. All three are resolved per get().
 */
public final class FenlaZoImageStorageProvider_Factory implements Factory<FenlaZoImageStorageProvider> {
  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<OverviewDataManager> overviewDataManagerProvider;

  /**
   * Typed d0 from package n; this factory only forwards it and never inspects it.
   */
  public final Provider<d0> httpClientProvider;

  public FenlaZoImageStorageProvider_Factory(
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<OverviewDataManager> overviewDataManagerProvider, Provider<d0> httpClientProvider) {
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.overviewDataManagerProvider = overviewDataManagerProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public FenlaZoImageStorageProvider get() {
    // Resolving inside get() rather than in the constructor means the factory can exist before any
    // of its three dependencies is created, and a new storage provider is built on each call.
    return new FenlaZoImageStorageProvider(accessTokenValidatorProvider.get(), overviewDataManagerProvider.get(), httpClientProvider.get());
  }
}
