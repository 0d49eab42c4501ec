/*
 * Dagger factory that builds CheckInRecordServiceImpl from a HistoryService provider, resolving
 * the provider only inside get().
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.history.HistoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInRecordServiceImpl_Factory implements Factory<CheckInRecordServiceImpl> {
  public final Provider<HistoryService> historyServiceProvider;

  public CheckInRecordServiceImpl_Factory(Provider<HistoryService> historyServiceProvider) {
    this.historyServiceProvider = historyServiceProvider;
  }

  @Override
  public CheckInRecordServiceImpl get() {
    // Each call produces a new service wired to whatever HistoryService the provider returns.
    return new CheckInRecordServiceImpl(historyServiceProvider.get());
  }
}
