/*
 * Supplies a NotificationManager by passing the context from its provider to the module's
 * notificationManager method, then rejecting a null result.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationModule_NotificationManagerFactory implements Factory<NotificationManager> {
  public final NotificationModule module;
  public final Provider<Context> contextProvider;

  public NotificationModule_NotificationManagerFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationManager provideNotificationManager(NotificationModule instance,
      Context context) {
    NotificationManager manager = instance.notificationManager(context);
    // Throws a NullPointerException when the module returns null, so a missing manager fails at
    // injection time rather than at first use.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
