/*
 * Supplies ApptentivePopupNotification objects via the javax.inject Provider contract. Every get()
 * asks the four stored providers for current values and passes them to a new notification.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApptentivePopupNotification_Factory implements Factory<ApptentivePopupNotification> {
  /**
   * Stored providers, not values, so each notification gets whatever the providers yield when it
   * is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ResourceProvider> resourcesProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<NotificationChannels> channelsProvider;

  public ApptentivePopupNotification_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannels> channelsProvider) {

    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.channelsProvider = channelsProvider;
  }

  @Override
  public ApptentivePopupNotification get() {
    // The argument order is context, resources, notification manager, channels. It puts resources
    // before the manager, so reordering the constructor means changing this call too.
    return new ApptentivePopupNotification(contextProvider.get(), resourcesProvider.get(), notificationManagerProvider.get(), channelsProvider.get());
  }


}
