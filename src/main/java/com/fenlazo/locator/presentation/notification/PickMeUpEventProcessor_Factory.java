/*
 * Builds a PickMeUpEventProcessor from nine dependencies, each held as a provider and read only
 * when get runs. The providers cover the Android context, the NotificationManager, the
 * NotificationChannels helper, string resources, user and pick-me-up services, a location
 * publisher, address geocoding and analytics events. The constructor resolves nothing, so building
 * each dependency is deferred until a processor is actually requested, and each request gets its
 * own processor.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.analytics.PickMeUpEvents;
import com.fenlazo.locator.bizlogic.PickMeUpService;
import com.fenlazo.locator.bizlogic.location.PickMeUpLocationPublisherService;
import com.fenlazo.locator.bizlogic.user.UserService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.util.GeocodeAddressUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PickMeUpEventProcessor_Factory implements Factory<PickMeUpEventProcessor> {
  public final Provider<Context> contextProvider;
  public final Provider<NotificationManager> notificationManagerProvider;
  public final Provider<NotificationChannels> notificationChannelsProvider;
  public final Provider<ResourceProvider> resourceProviderProvider;
  public final Provider<UserService> userServiceProvider;
  public final Provider<PickMeUpService> pickMeUpServiceProvider;
  public final Provider<PickMeUpLocationPublisherService> pickMeUpLocationPublisherServiceProvider;
  public final Provider<GeocodeAddressUtil> geocodeAddressUtilProvider;
  public final Provider<PickMeUpEvents> pickMeUpEventsProvider;

  /**
   * Stores the providers without calling any of them, so creating this factory triggers no
   * dependency creation.
   */
  public PickMeUpEventProcessor_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannels> notificationChannelsProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UserService> userServiceProvider,
      Provider<PickMeUpService> pickMeUpServiceProvider,
      Provider<PickMeUpLocationPublisherService> pickMeUpLocationPublisherServiceProvider,
      Provider<GeocodeAddressUtil> geocodeAddressUtilProvider,
      Provider<PickMeUpEvents> pickMeUpEventsProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelsProvider = notificationChannelsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.userServiceProvider = userServiceProvider;
    this.pickMeUpServiceProvider = pickMeUpServiceProvider;
    this.pickMeUpLocationPublisherServiceProvider = pickMeUpLocationPublisherServiceProvider;
    this.geocodeAddressUtilProvider = geocodeAddressUtilProvider;
    this.pickMeUpEventsProvider = pickMeUpEventsProvider;
  }

  @Override
  public PickMeUpEventProcessor get() {
    // Calls every provider once per get and passes the results by position. The argument order
    // here must match the order the PickMeUpEventProcessor constructor declares, and each call
    // yields a new processor with freshly provided dependencies.
    return new PickMeUpEventProcessor(contextProvider.get(), notificationManagerProvider.get(), notificationChannelsProvider.get(), resourceProviderProvider.get(), userServiceProvider.get(), pickMeUpServiceProvider.get(), pickMeUpLocationPublisherServiceProvider.get(), geocodeAddressUtilProvider.get(), pickMeUpEventsProvider.get());
  }
}
