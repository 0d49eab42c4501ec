/*
 * Creates a ScreenTimeServiceImpl from a MeService, a ScreenTimeDataManager and an Android
 * Context, pulling each from its stored provider at the moment get() is called.
 */
package com.fenlazo.screentime.common.bizlogic.impl;

import android.content.Context;

import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.screentime.common.data.manager.ScreenTimeDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTimeServiceImpl_Factory implements Factory<ScreenTimeServiceImpl> {
  public final Provider<MeService> meServiceProvider;

  public final Provider<ScreenTimeDataManager> dataManagerProvider;

  public final Provider<Context> contextProvider;

  public ScreenTimeServiceImpl_Factory(Provider<MeService> meServiceProvider,
      Provider<ScreenTimeDataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.meServiceProvider = meServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenTimeServiceImpl get() {
    // Builds a fresh instance on every call. Reusing one service requires wrapping this factory in
    // a caching provider, and the arguments must stay in the constructor's order.
    return new ScreenTimeServiceImpl(
        meServiceProvider.get(), dataManagerProvider.get(), contextProvider.get());
  }
}
