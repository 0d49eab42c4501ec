/*
 * Dagger factory that creates a NotificationSettingsServiceImpl around the data manager its
 * provider yields.
 */
package com.fenlazo.locator.bizlogic.settings.notification.impl;

import com.fenlazo.locator.data.manager.NotificationSettingsDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsServiceImpl_Factory implements Factory<NotificationSettingsServiceImpl> {
  public final Provider<NotificationSettingsDataManager> dataManagerProvider;

  public NotificationSettingsServiceImpl_Factory(
      Provider<NotificationSettingsDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationSettingsServiceImpl get() {
    // A new service is built on every call with nothing cached here, so any sharing of the data
    // manager depends on the provider.
    return new NotificationSettingsServiceImpl(dataManagerProvider.get());
  }
}
