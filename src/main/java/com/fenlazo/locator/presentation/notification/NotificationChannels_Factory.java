/*
 * Builds a NotificationChannels by pulling a ResourceProvider and a NotificationManager from their
 * providers at the moment get is called.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationChannels_Factory implements Factory<NotificationChannels> {
  public final Provider<ResourceProvider> resourceProvider;
  public final Provider<NotificationManager> notificationManagerProvider;

  public NotificationChannels_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationChannels get() {
    // Every call builds a new instance and nothing here caches it, so whether one instance is
    // shared depends on how this factory is used.
    return new NotificationChannels(resourceProvider.get(), notificationManagerProvider.get());
  }
}
