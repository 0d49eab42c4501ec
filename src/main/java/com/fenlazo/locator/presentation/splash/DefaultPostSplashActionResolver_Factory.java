/*
 * Returns a new DefaultPostSplashActionResolver on each get() call, built from the current
 * group-and-user service that its provider supplies at that moment.
 */
package com.fenlazo.locator.presentation.splash;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPostSplashActionResolver_Factory implements Factory<DefaultPostSplashActionResolver> {
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public DefaultPostSplashActionResolver_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
  }

  @Override
  public DefaultPostSplashActionResolver get() {
    // The provider is read on every call and its result is passed on without a null check.
    return new DefaultPostSplashActionResolver(currentGroupAndUserServiceProvider.get());
  }
}
