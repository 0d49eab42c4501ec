/*
 * Dagger factory that builds a HistoryServiceImpl on demand; the history data manager provider is
 * stored at construction and is only queried when get() runs.
 */
package com.fenlazo.locator.bizlogic.history.impl;

import com.fenlazo.locator.data.manager.HistoryDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryServiceImpl_Factory implements Factory<HistoryServiceImpl> {
  public final Provider<HistoryDataManager> historyDataManagerProvider;

  public HistoryServiceImpl_Factory(Provider<HistoryDataManager> historyDataManagerProvider) {
    this.historyDataManagerProvider = historyDataManagerProvider;
  }

  @Override
  public HistoryServiceImpl get() {
    // Each call constructs a new service instance.
    return new HistoryServiceImpl(historyDataManagerProvider.get());
  }
}
