/*
 * Builds a new LocationStoreImpl on each get, resolving both the BestLocationComparator and the
 * SharedPreferences from their providers at that moment.
 */
package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import com.fenlazo.locator.bizlogic.location.impl.BestLocationComparator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStoreImpl_Factory implements Factory<LocationStoreImpl> {
  public final Provider<BestLocationComparator> comparatorProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public LocationStoreImpl_Factory(Provider<BestLocationComparator> comparatorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.comparatorProvider = comparatorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocationStoreImpl get() {
    // Argument order, comparator then preferences, must match the LocationStoreImpl constructor.
    return new LocationStoreImpl(comparatorProvider.get(), preferencesProvider.get());
  }
}
