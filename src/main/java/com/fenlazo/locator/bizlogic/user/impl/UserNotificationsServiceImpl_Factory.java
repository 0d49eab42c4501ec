/*
 * Dagger factory that builds a UserNotificationsServiceImpl from a UserNotificationsDataManager
 * and a CurrentGroupAndUserService. It holds only their providers, so both are resolved when get()
 * runs rather than when the factory is made.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.data.manager.UserNotificationsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNotificationsServiceImpl_Factory implements Factory<UserNotificationsServiceImpl> {
  public final Provider<UserNotificationsDataManager> userNotificationsDataManagerProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public UserNotificationsServiceImpl_Factory(
      Provider<UserNotificationsDataManager> userNotificationsDataManagerProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
    this.userNotificationsDataManagerProvider = userNotificationsDataManagerProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
  }

  @Override
  public UserNotificationsServiceImpl get() {
    // The data manager comes first and the current group and user service second, matching the
    // constructor. Each call returns a new service.
    return new UserNotificationsServiceImpl(userNotificationsDataManagerProvider.get(), currentGroupAndUserServiceProvider.get());
  }
}
