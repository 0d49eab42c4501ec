/*
 * Supplies DeviceDetailPopupNotification objects via the javax.inject Provider contract. Each
 * get() pulls a current value from all four providers and builds a new notification, so nothing is
 * shared between calls.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceDetailPopupNotification_Factory implements Factory<DeviceDetailPopupNotification> {
  /**
   * Each field is read only by get(), once per created notification.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<ResourceProvider> resourcesProvider;

  public final Provider<NotificationChannels> channelsProvider;

  public DeviceDetailPopupNotification_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<NotificationChannels> channelsProvider) {

    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.channelsProvider = channelsProvider;
  }

  @Override
  public DeviceDetailPopupNotification get() {
    // The argument order is context, notification manager, resources, channels. The manager comes
    // before resources here, unlike some sibling factories.
    return new DeviceDetailPopupNotification(contextProvider.get(), notificationManagerProvider.get(), resourcesProvider.get(), channelsProvider.get());
  }


}
