/*
 * Copies a NotificationChannels from a provider into PassiveLocationService's public field.
 * injectMembers calls the provider's get on every injection, so it can receive a new value each
 * time.
 */
package com.fenlazo.locator.bizlogic.location.impl.service;

import com.fenlazo.locator.presentation.notification.NotificationChannels;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassiveLocationService_MembersInjector
        implements MembersInjector<PassiveLocationService> {
  private final Provider<NotificationChannels> notificationChannelsProvider;

  public PassiveLocationService_MembersInjector(
      Provider<NotificationChannels> notificationChannelsProvider) {
    this.notificationChannelsProvider = notificationChannelsProvider;
  }

  @Override
  public void injectMembers(PassiveLocationService instance) {
    injectNotificationChannels(instance, notificationChannelsProvider.get());
  }

  /**
   * Writes the field directly and replaces any value already there. A null argument is stored
   * unchanged.
   */
  public static void injectNotificationChannels(PassiveLocationService instance,
      NotificationChannels notificationChannels) {
    instance.notificationChannels = notificationChannels;
  }
}
