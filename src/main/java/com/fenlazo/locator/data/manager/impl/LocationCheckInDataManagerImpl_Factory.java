/*
 * Dagger Factory that builds a LocationCheckInDataManagerImpl from an IDataStore provider and an
 * Android SharedPreferences provider.
 */
package com.fenlazo.locator.data.manager.impl;

import android.content.SharedPreferences;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationCheckInDataManagerImpl_Factory implements Factory<LocationCheckInDataManagerImpl> {
  public final Provider<IDataStore> dataStoreProvider;

  /**
   * Supplies the SharedPreferences instance passed as the second constructor argument.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocationCheckInDataManagerImpl_Factory(Provider<IDataStore> dataStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocationCheckInDataManagerImpl get() {
    // Both providers are read on each call and a new manager is constructed with the store first
    // and the preferences second.
    return new LocationCheckInDataManagerImpl(dataStoreProvider.get(), sharedPreferencesProvider.get());
  }
}
