/*
 * Dagger factory whose get call builds a new CellularDataBlockDataManagerImpl with no
 * dependencies.
 */
package com.fenlazo.locator.data.manager.impl;

import dagger.internal.Factory;

public final class CellularDataBlockDataManagerImpl_Factory implements Factory<CellularDataBlockDataManagerImpl> {
  static {
    new CellularDataBlockDataManagerImpl_Factory();
  }

  @Override
  public CellularDataBlockDataManagerImpl get() {
    return new CellularDataBlockDataManagerImpl();
  }
}
