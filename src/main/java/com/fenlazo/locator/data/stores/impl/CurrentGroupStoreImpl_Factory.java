/*
 * Dagger factory for CurrentGroupStoreImpl. Each get call resolves the reactive store and shared
 * preferences providers anew and passes them, in that order, to a new store instance, so no
 * instance is reused between calls.
 */
package com.fenlazo.locator.data.stores.impl;

import android.content.SharedPreferences;

import com.fenlazo.locator.data.stores.ReactiveStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentGroupStoreImpl_Factory implements Factory<CurrentGroupStoreImpl> {

  public final Provider<ReactiveStore> reactiveStoreProvider;

  public final Provider<SharedPreferences> preferencesProvider;


  public CurrentGroupStoreImpl_Factory(Provider<ReactiveStore> reactiveStoreProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.reactiveStoreProvider = reactiveStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CurrentGroupStoreImpl get() {
    return new CurrentGroupStoreImpl(reactiveStoreProvider.get(), preferencesProvider.get());
  }
}
