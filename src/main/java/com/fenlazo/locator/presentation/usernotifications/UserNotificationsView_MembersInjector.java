/*
 * Sets the two injected fields of a UserNotificationsView: the resource provider and the user
 * finder service. injectMembers resolves both providers and writes the results. The static helpers
 * each do one direct field write, and the view factory and the notifications injector call them
 * too.
 */
package com.fenlazo.locator.presentation.usernotifications;

import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNotificationsView_MembersInjector implements MembersInjector<UserNotificationsView> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<UserFinderService> userFinderServiceProvider;

  public UserNotificationsView_MembersInjector(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UserFinderService> userFinderServiceProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
  }

  @Override
  public void injectMembers(UserNotificationsView instance) {
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectUserFinderService(instance, userFinderServiceProvider.get());
  }

  /**
   * Writes the value as given, null included, and replaces whatever the field held before.
   */
  public static void injectResourceProvider(
      UserNotificationsView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectUserFinderService(
      UserNotificationsView instance,
      UserFinderService userFinderService) {
    instance.userFinderService = userFinderService;
  }
}
