/*
 * Builds a ScoutConnectionStatusPopupNotification from a context, string resources, a
 * NotificationManager and NotificationChannels, each read from its provider only when get runs.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScoutConnectionStatusPopupNotification_Factory implements Factory<ScoutConnectionStatusPopupNotification> {
  public final Provider<Context> contextProvider;
  /**
   * Holds a Provider despite its name; get calls it to obtain the ResourceProvider.
   */
  public final Provider<ResourceProvider> resourceProvider;
  public final Provider<NotificationManager> notificationManagerProvider;
  public final Provider<NotificationChannels> notificationChannelsProvider;

  public ScoutConnectionStatusPopupNotification_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannels> notificationChannelsProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelsProvider = notificationChannelsProvider;
  }

  @Override
  public ScoutConnectionStatusPopupNotification get() {
    // Reads all four providers once per call and returns a new popup each time, so nothing here is
    // shared between the popups it creates.
    return new ScoutConnectionStatusPopupNotification(contextProvider.get(), resourceProvider.get(), notificationManagerProvider.get(), notificationChannelsProvider.get());
  }
}
