/*
 * Stateless, so a single INSTANCE is shared; each get builds a new ReactiveRealmStore with no
 * arguments.
 */
package com.fenlazo.locator.data.stores;

import dagger.internal.Factory;

public final class ReactiveRealmStore_Factory implements Factory<ReactiveRealmStore> {
  public static final ReactiveRealmStore_Factory INSTANCE = new ReactiveRealmStore_Factory();

  @Override
  public ReactiveRealmStore get() {
    return new ReactiveRealmStore();
  }
}
