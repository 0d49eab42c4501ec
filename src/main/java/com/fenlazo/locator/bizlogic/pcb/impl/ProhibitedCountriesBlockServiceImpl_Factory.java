/*
 * Dagger factory for ProhibitedCountriesBlockServiceImpl that builds a new service on every get(),
 * handing it whatever data manager implementation the provider supplies.
 */
package com.fenlazo.locator.bizlogic.pcb.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProhibitedCountriesBlockServiceImpl_Factory implements Factory<ProhibitedCountriesBlockServiceImpl> {
  public final Provider<ProhibitedCountriesBlockDataManagerImpl> dataManagerProvider;

  public ProhibitedCountriesBlockServiceImpl_Factory(
      Provider<ProhibitedCountriesBlockDataManagerImpl> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProhibitedCountriesBlockServiceImpl get() {
    // The provider is asked for the concrete data manager class, not an interface.
    return new ProhibitedCountriesBlockServiceImpl(dataManagerProvider.get());
  }
}
