/*
 * Supplies ManualDhcpPopupNotification objects via the javax.inject Provider contract. Each get()
 * draws a fresh value from all four providers and constructs a new notification, so every call
 * yields a separate instance.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManualDhcpPopupNotification_Factory implements Factory<ManualDhcpPopupNotification> {
  /**
   * Set once in the constructor and read only in get().
   */
  public final Provider<Context> contextProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<ResourceProvider> resourcesProvider;

  public final Provider<NotificationChannels> channelsProvider;

  public ManualDhcpPopupNotification_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<NotificationChannels> channelsProvider) {

    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.channelsProvider = channelsProvider;
  }

  @Override
  public ManualDhcpPopupNotification get() {
    // Arguments go in the order context, notification manager, resources, channels, and the
    // providers are called in that same order.
    return new ManualDhcpPopupNotification(contextProvider.get(), notificationManagerProvider.get(), resourcesProvider.get(), channelsProvider.get());
  }


}
