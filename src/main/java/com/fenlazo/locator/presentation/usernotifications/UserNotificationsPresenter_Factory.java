/*
 * Dagger factory for UserNotificationsPresenter, holding one provider per constructor argument:
 * the notifications service, the current group and user service, the resource provider and the
 * user finder service. Each get call resolves all four and builds a new presenter, passing them in
 * that order.
 */
package com.fenlazo.locator.presentation.usernotifications;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.user.UserNotificationsService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNotificationsPresenter_Factory implements Factory<UserNotificationsPresenter> {
  /**
   * The factory stores providers, not their values, so every get call asks them again. Whether
   * that gives shared or fresh services is up to each provider.
   */
  public final Provider<UserNotificationsService> userNotificationsServiceProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public UserNotificationsPresenter_Factory(
      Provider<UserNotificationsService> userNotificationsServiceProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UserFinderService> userFinderServiceProvider) {
    this.userNotificationsServiceProvider = userNotificationsServiceProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
  }

  @Override
  public UserNotificationsPresenter get() {
    return new UserNotificationsPresenter(userNotificationsServiceProvider.get(), currentGroupAndUserServiceProvider.get(), resourceProviderProvider.get(), userFinderServiceProvider.get());
  }
}
