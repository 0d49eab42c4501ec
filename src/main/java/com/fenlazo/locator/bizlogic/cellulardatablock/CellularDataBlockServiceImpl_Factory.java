/*
 * Dagger Factory that builds a new CellularDataBlockServiceImpl on each get(), using the value its
 * single data-manager provider returns.
 */
package com.fenlazo.locator.bizlogic.cellulardatablock;

import com.fenlazo.locator.data.manager.CellularDataBlockDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CellularDataBlockServiceImpl_Factory implements Factory<CellularDataBlockServiceImpl> {
  public final Provider<CellularDataBlockDataManager> cellularDataBlockDataManager;

  public CellularDataBlockServiceImpl_Factory(
      Provider<CellularDataBlockDataManager> cellularDataBlockDataManager) {
    this.cellularDataBlockDataManager = cellularDataBlockDataManager;
  }

  @Override
  public CellularDataBlockServiceImpl get() {
    // The provider is queried on each call, so any scoping of the data manager is left to it.
    CellularDataBlockServiceImpl instance = new CellularDataBlockServiceImpl(cellularDataBlockDataManager.get());
    return instance;
  }
}
