/*
 * Dagger factory that builds a new InMemoryTokenStoreImpl on each get call, through one shared
 * INSTANCE.
 */
package com.fenlazo.locator.data.stores.impl;

import dagger.internal.Factory;
public final class InMemoryTokenStoreImpl_Factory implements Factory<InMemoryTokenStoreImpl> {

  public static final InMemoryTokenStoreImpl_Factory INSTANCE = new InMemoryTokenStoreImpl_Factory();

  @Override
  public InMemoryTokenStoreImpl get() {
    return new InMemoryTokenStoreImpl();
  }
}
