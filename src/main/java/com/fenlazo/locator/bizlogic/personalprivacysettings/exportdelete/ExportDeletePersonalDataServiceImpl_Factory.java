/*
 * Dagger factory for ExportDeletePersonalDataServiceImpl. It holds four providers: the data
 * manager, a Context, the system NotificationManager and the app's notification channels. It
 * resolves all four only inside get(), so building the factory itself touches none of them. Each
 * call yields a new service.
 */
package com.fenlazo.locator.bizlogic.personalprivacysettings.exportdelete;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.data.manager.ExportDeletePersonalDataDataManager;
import com.fenlazo.locator.presentation.notification.NotificationChannels;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExportDeletePersonalDataServiceImpl_Factory implements Factory<ExportDeletePersonalDataServiceImpl> {
  public final Provider<ExportDeletePersonalDataDataManager> dataManagerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<NotificationChannels> notificationChannelsProvider;

  /**
   * Parameter order must match the order the graph supplies the providers in, because all four are
   * positional.
   */
  public ExportDeletePersonalDataServiceImpl_Factory(
      Provider<ExportDeletePersonalDataDataManager> dataManagerProvider,
      Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannels> notificationChannelsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelsProvider = notificationChannelsProvider;
  }

  @Override
  public ExportDeletePersonalDataServiceImpl get() {
    // Arguments are passed in the constructor's order: data manager, context, notification
    // manager, then channels. Swapping two providers of different types would not compile, so this
    // order is fixed by the constructor signature.
    return new ExportDeletePersonalDataServiceImpl(dataManagerProvider.get(), contextProvider.get(), notificationManagerProvider.get(), notificationChannelsProvider.get());
  }
}
