/*
 * Dagger factory that creates a WebAppDialogServiceImpl from the current group and user service
 * its provider yields.
 */
package com.fenlazo.locator.bizlogic.sharedpreference;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebAppDialogServiceImpl_Factory implements Factory<WebAppDialogServiceImpl> {
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public WebAppDialogServiceImpl_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
  }

  @Override
  public WebAppDialogServiceImpl get() {
    // A new service is built on each call, with nothing cached in the factory.
    return new WebAppDialogServiceImpl(currentGroupAndUserServiceProvider.get());
  }
}
