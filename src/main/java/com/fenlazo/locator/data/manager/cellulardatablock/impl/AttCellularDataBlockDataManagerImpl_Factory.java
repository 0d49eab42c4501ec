/*
 * Dagger factory that creates a new AttCellularDataBlockDataManagerImpl on each get call and
 * passes it the cellular data block networking client read from its provider at that moment.
 */
package com.fenlazo.locator.data.manager.cellulardatablock.impl;

import com.fenlazo.locator.data.network.rest.CellularDataBlockNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttCellularDataBlockDataManagerImpl_Factory implements Factory<AttCellularDataBlockDataManagerImpl> {
  public final Provider<CellularDataBlockNetworking> networkingProvider;

  public AttCellularDataBlockDataManagerImpl_Factory(Provider<CellularDataBlockNetworking> networkingProvider) {
    this.networkingProvider = networkingProvider;
  }

  @Override
  public AttCellularDataBlockDataManagerImpl get() {
    return new AttCellularDataBlockDataManagerImpl(networkingProvider.get());
  }
}
