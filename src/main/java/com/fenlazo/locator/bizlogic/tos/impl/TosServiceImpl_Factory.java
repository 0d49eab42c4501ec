/*
 * Dagger factory that builds a TosServiceImpl, pulling a TosDataManager and a MeDataManager from
 * their providers on every get() call. Whether those managers are shared between calls depends on
 * how the providers are scoped.
 */
package com.fenlazo.locator.bizlogic.tos.impl;

import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.locator.data.manager.TosDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TosServiceImpl_Factory implements Factory<TosServiceImpl> {
  public final Provider<TosDataManager> tosDataManagerProvider;

  public final Provider<MeDataManager> meDataManagerProvider;

  public TosServiceImpl_Factory(Provider<TosDataManager> tosDataManagerProvider,
      Provider<MeDataManager> meDataManagerProvider) {
    this.tosDataManagerProvider = tosDataManagerProvider;
    this.meDataManagerProvider = meDataManagerProvider;
  }

  @Override
  public TosServiceImpl get() {
    return new TosServiceImpl(tosDataManagerProvider.get(), meDataManagerProvider.get());
  }
}
