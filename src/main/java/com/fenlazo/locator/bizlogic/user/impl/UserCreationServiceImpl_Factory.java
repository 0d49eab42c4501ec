/*
 * Dagger factory that creates a UserCreationServiceImpl each time get() is called, pulling a
 * CurrentGroupAndUserService and a ManagedUsersDataManager from the providers stored at
 * construction.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.data.manager.ManagedUsersDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCreationServiceImpl_Factory implements Factory<UserCreationServiceImpl> {
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<ManagedUsersDataManager> managedUsersDataManagerProvider;

  public UserCreationServiceImpl_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<ManagedUsersDataManager> managedUsersDataManagerProvider) {
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.managedUsersDataManagerProvider = managedUsersDataManagerProvider;
  }

  @Override
  public UserCreationServiceImpl get() {
    // The providers are read here rather than in the constructor, so the dependencies are resolved
    // only when a service is asked for.
    return new UserCreationServiceImpl(currentGroupAndUserServiceProvider.get(), managedUsersDataManagerProvider.get());
  }
}
