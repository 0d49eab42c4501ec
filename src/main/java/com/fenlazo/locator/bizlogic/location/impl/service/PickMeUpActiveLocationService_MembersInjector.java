/*
 * Copies a NotificationChannels from a provider into PickMeUpActiveLocationService's
 * notificationChannels field. injectMembers requests a value from the provider on each call.
 */
package com.fenlazo.locator.bizlogic.location.impl.service;

import com.fenlazo.locator.presentation.notification.NotificationChannels;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PickMeUpActiveLocationService_MembersInjector
        implements MembersInjector<PickMeUpActiveLocationService> {
  private final Provider<NotificationChannels> notificationChannelsProvider;

  public PickMeUpActiveLocationService_MembersInjector(
      Provider<NotificationChannels> notificationChannelsProvider) {
    this.notificationChannelsProvider = notificationChannelsProvider;
  }

  @Override
  public void injectMembers(PickMeUpActiveLocationService instance) {
    injectNotificationChannels(instance, notificationChannelsProvider.get());
  }

  /**
   * Assigns the field directly, whereas DaggerPickMeUpActiveLocationService_Injector goes through
   * setNotificationChannels. Any earlier value is overwritten.
   */
  public static void injectNotificationChannels(PickMeUpActiveLocationService instance,
      NotificationChannels notificationChannels) {
    instance.notificationChannels = notificationChannels;
  }
}
