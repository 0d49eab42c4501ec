/*
 * Builds a UserNotificationsView with its no-argument constructor, then fills its resource
 * provider and user finder service fields through the static helpers of the members injector. Each
 * get call gives a new view with freshly resolved dependencies.
 */
package com.fenlazo.locator.presentation.usernotifications;

import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNotificationsView_Factory implements Factory<UserNotificationsView> {
  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public UserNotificationsView_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UserFinderService> userFinderServiceProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
  }

  @Override
  public UserNotificationsView get() {
    // The view has to exist before its fields can be set, and this factory has not set either
    // field until both calls below have run.
    UserNotificationsView instance = new UserNotificationsView();
    UserNotificationsView_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    UserNotificationsView_MembersInjector.injectUserFinderService(instance, userFinderServiceProvider.get());
    return instance;
  }
}
