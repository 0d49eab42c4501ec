/*
 * Supplies MessagePopupNotification objects via the javax.inject Provider contract. Every get()
 * reads all four stored providers again and builds a new notification from the results, so nothing
 * is cached.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagePopupNotification_Factory implements Factory<MessagePopupNotification> {
  /**
   * Kept as providers so each notification receives values current at its creation.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ResourceProvider> resourcesProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<NotificationChannels> channelsProvider;

  public MessagePopupNotification_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannels> channelsProvider) {

    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.channelsProvider = channelsProvider;
  }

  @Override
  public MessagePopupNotification get() {
    // The order is context, resources, notification manager, channels. Resources precede the
    // manager, which differs from several sibling factories.
    return new MessagePopupNotification(contextProvider.get(), resourcesProvider.get(), notificationManagerProvider.get(), channelsProvider.get());
  }


}
