/*
 * Dagger factory that builds a TimezonesListServiceImpl around a Context taken from its provider
 * on each get() call, so every call yields a new service.
 */
package com.fenlazo.locator.bizlogic.timezones;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezonesListServiceImpl_Factory implements Factory<TimezonesListServiceImpl> {
  public final Provider<Context> contextProvider;

  public TimezonesListServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimezonesListServiceImpl get() {
    return new TimezonesListServiceImpl(contextProvider.get());
  }
}
