/*
 * Dagger Factory that returns a fresh NoOpUserUuidProvider from each get(); its shared INSTANCE
 * carries no state.
 */
package com.fenlazo.locator.bizlogic.auth.impl;

import dagger.internal.Factory;
public final class NoOpUserUuidProvider_Factory implements Factory<NoOpUserUuidProvider> {
  public static final NoOpUserUuidProvider_Factory INSTANCE = new NoOpUserUuidProvider_Factory();

  @Override
  public NoOpUserUuidProvider get() {
    return new NoOpUserUuidProvider();
  }
}
