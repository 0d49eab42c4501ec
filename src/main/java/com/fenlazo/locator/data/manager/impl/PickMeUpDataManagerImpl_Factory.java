/*
 * Dagger Factory that assembles PickMeUpDataManagerImpl from four providers: Android
 * SharedPreferences, a LocationStore, PickMeUpNetworking and CurrentGroupAndUserService.
 */
package com.fenlazo.locator.data.manager.impl;

import android.content.SharedPreferences;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.data.network.rest.PickMeUpNetworking;
import com.fenlazo.locator.data.stores.LocationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickMeUpDataManagerImpl_Factory implements Factory<PickMeUpDataManagerImpl> {
  /**
   * Shared preferences are the first constructor argument, ahead of the store and networking.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocationStore> storeProvider;

  public final Provider<PickMeUpNetworking> networkingProvider;

  /**
   * Supplies the current-group-and-user service, passed last to the constructor.
   */
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public PickMeUpDataManagerImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationStore> storeProvider, Provider<PickMeUpNetworking> networkingProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.storeProvider = storeProvider;
    this.networkingProvider = networkingProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
  }

  @Override
  public PickMeUpDataManagerImpl get() {
    // All four providers are read on every call, in the order the constructor declares its
    // parameters, and a new manager is returned each time.
    return new PickMeUpDataManagerImpl(sharedPreferencesProvider.get(), storeProvider.get(), networkingProvider.get(), currentGroupAndUserServiceProvider.get());
  }
}
