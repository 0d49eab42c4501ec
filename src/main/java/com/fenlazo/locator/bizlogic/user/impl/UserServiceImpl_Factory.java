/*
 * Dagger factory that builds a UserServiceImpl from a UserDataManager and an EditUserService taken
 * from their providers on each get() call. The edit service arrives as its interface, so the
 * binding decides which implementation is used.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.data.manager.UserDataManager;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  public final Provider<UserDataManager> userDataManagerProvider;

  public final Provider<EditUserService> editUserServiceProvider;

  public UserServiceImpl_Factory(Provider<UserDataManager> userDataManagerProvider,
      Provider<EditUserService> editUserServiceProvider) {
    this.userDataManagerProvider = userDataManagerProvider;
    this.editUserServiceProvider = editUserServiceProvider;
  }

  @Override
  public UserServiceImpl get() {
    return new UserServiceImpl(userDataManagerProvider.get(), editUserServiceProvider.get());
  }
}
