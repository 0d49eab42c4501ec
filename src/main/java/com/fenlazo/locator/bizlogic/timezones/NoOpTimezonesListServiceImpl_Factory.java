/*
 * Dagger factory that returns a new NoOpTimezonesListServiceImpl, which needs no dependencies, on
 * each get() call.
 */
package com.fenlazo.locator.bizlogic.timezones;

import dagger.internal.Factory;

public final class NoOpTimezonesListServiceImpl_Factory implements Factory<NoOpTimezonesListServiceImpl> {
  static {
    new NoOpTimezonesListServiceImpl_Factory();
  }

  @Override
  public NoOpTimezonesListServiceImpl get() {
    return new NoOpTimezonesListServiceImpl();
  }
}
