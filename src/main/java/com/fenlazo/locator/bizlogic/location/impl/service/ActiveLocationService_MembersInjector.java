package com.fenlazo.locator.bizlogic.location.impl.service;

import com.fenlazo.locator.presentation.notification.NotificationChannels;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Built from a provider of the NotificationChannels that the service's field receives.
 */
public final class ActiveLocationService_MembersInjector
        implements MembersInjector<ActiveLocationService> {
  public ActiveLocationService_MembersInjector(
      Provider<NotificationChannels> notificationChannelsProvider) {
  }
}
