/*
 * Dagger factory that creates a UserInteractionPersistenceServiceImpl from the shared preference
 * store its provider yields.
 */
package com.fenlazo.locator.bizlogic.sharedpreference;

import com.fenlazo.locator.data.stores.SharedPreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInteractionPersistenceServiceImpl_Factory implements Factory<UserInteractionPersistenceServiceImpl> {
  public final Provider<SharedPreferenceStore> storeProvider;

  public UserInteractionPersistenceServiceImpl_Factory(
      Provider<SharedPreferenceStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public UserInteractionPersistenceServiceImpl get() {
    // A new service is built on each call, and the store is fetched again each time.
    return new UserInteractionPersistenceServiceImpl(storeProvider.get());
  }
}
