/*
 * Dagger factory that assembles an AttCanAddUserService from a UserService, a
 * CurrentGroupAndUserService and a ManagedUsersDataManager, each pulled from its provider when
 * get() is called. The factory keeps only the providers, so every get() yields a new service.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserService;
import com.fenlazo.locator.data.manager.ManagedUsersDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttCanAddUserService_Factory implements Factory<AttCanAddUserService> {
  public final Provider<UserService> userServiceProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<ManagedUsersDataManager> managedUsersDataManagerProvider;

  public AttCanAddUserService_Factory(Provider<UserService> userServiceProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<ManagedUsersDataManager> managedUsersDataManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.managedUsersDataManagerProvider = managedUsersDataManagerProvider;
  }

  @Override
  public AttCanAddUserService get() {
    // Argument order matches the service constructor: user service, then current group and user
    // service, then managed users manager.
    return new AttCanAddUserService(userServiceProvider.get(), currentGroupAndUserServiceProvider.get(), managedUsersDataManagerProvider.get());
  }
}
