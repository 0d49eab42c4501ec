/*
 * Creates TamperPresenter from five Providers, one per constructor argument. The providers are
 * stored at construction. Each get() call asks every provider once, in constructor order, and
 * builds a new presenter from the results, so nothing is cached between calls and any provider
 * that returns fresh values yields a differently built presenter each time.
 */
package com.fenlazo.locator.presentation.tamper;

import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.ring.common.analytics.TamperAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TamperPresenter_Factory implements Factory<TamperPresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<Integer> tamperStateProvider;

  public final Provider<LastKnownLocationService> lastKnownLocationServiceProvider;

  public final Provider<TamperAnalytics> analyticsProvider;

  public final Provider<SingleDeviceService> singleDeviceServiceProvider;

  public TamperPresenter_Factory(
      Provider<String> userIdProvider,
      Provider<Integer> tamperStateProvider,
      Provider<LastKnownLocationService> lastKnownLocationServiceProvider,
      Provider<TamperAnalytics> analyticsProvider,
      Provider<SingleDeviceService> singleDeviceServiceProvider) {
    this.userIdProvider = userIdProvider;
    this.tamperStateProvider = tamperStateProvider;
    this.lastKnownLocationServiceProvider = lastKnownLocationServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.singleDeviceServiceProvider = singleDeviceServiceProvider;
  }

  @Override
  public TamperPresenter get() {
    // tamperStateProvider yields an Integer that is unboxed into the int parameter. A null from it
    // throws NullPointerException here, before the presenter exists.
    return new TamperPresenter(
        userIdProvider.get(),
        tamperStateProvider.get(),
        lastKnownLocationServiceProvider.get(),
        analyticsProvider.get(),
        singleDeviceServiceProvider.get());
  }
}
