/*
 * Copies a NotificationChannels from a provider into ActiveLocationService's public field, and
 * injectMembers asks the provider for a fresh value on every call.
 */
package com.fenlazo.locator.bizlogic.location.impl.service;

import com.fenlazo.locator.presentation.notification.NotificationChannels;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveLocationService_MembersInjector
        implements MembersInjector<ActiveLocationService> {
  private final Provider<NotificationChannels> notificationChannelsProvider;

  public ActiveLocationService_MembersInjector(
      Provider<NotificationChannels> notificationChannelsProvider) {
    this.notificationChannelsProvider = notificationChannelsProvider;
  }

  @Override
  public void injectMembers(ActiveLocationService instance) {
    injectNotificationChannels(instance, notificationChannelsProvider.get());
  }

  /**
   * Assigns the field directly and overwrites any earlier value. A null argument is stored as
   * given.
   */
  public static void injectNotificationChannels(ActiveLocationService instance,
      NotificationChannels notificationChannels) {
    instance.notificationChannels = notificationChannels;
  }
}
