/*
 * Dagger factory that builds an EditUserServiceImpl around the UserDataManager taken from its
 * provider, calling the provider again on every get() so each service is new.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.data.manager.UserDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserServiceImpl_Factory implements Factory<EditUserServiceImpl> {
  public final Provider<UserDataManager> userDataManagerProvider;

  public EditUserServiceImpl_Factory(Provider<UserDataManager> userDataManagerProvider) {
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public EditUserServiceImpl get() {
    return new EditUserServiceImpl(userDataManagerProvider.get());
  }
}
