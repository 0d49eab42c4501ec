/*
 * Dagger factory that builds a UserFinderServiceImpl from a UserDataManager, a
 * CurrentGroupDataManager and an IDataStore. It stores only their providers and asks each one for
 * a value on every get() call.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.UserDataManager;
import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFinderServiceImpl_Factory implements Factory<UserFinderServiceImpl> {
  public final Provider<UserDataManager> userDataManagerProvider;

  public final Provider<CurrentGroupDataManager> currentGroupDataManagerProvider;

  public final Provider<IDataStore> dataStoreProvider;

  public UserFinderServiceImpl_Factory(Provider<UserDataManager> userDataManagerProvider,
      Provider<CurrentGroupDataManager> currentGroupDataManagerProvider,
      Provider<IDataStore> dataStoreProvider) {
    this.userDataManagerProvider = userDataManagerProvider;
    this.currentGroupDataManagerProvider = currentGroupDataManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserFinderServiceImpl get() {
    // The three dependencies are fetched in constructor order. Because their types all differ,
    // passing them in the wrong order would not compile.
    return new UserFinderServiceImpl(userDataManagerProvider.get(), currentGroupDataManagerProvider.get(), dataStoreProvider.get());
  }
}
