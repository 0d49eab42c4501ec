package com.fenlazo.locator.bizlogic.location.impl.service;

import com.fenlazo.locator.presentation.notification.NotificationChannels;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Built from a provider of the NotificationChannels that the service's field receives.
 */
public final class PassiveLocationService_MembersInjector
        implements MembersInjector<PassiveLocationService> {
  public PassiveLocationService_MembersInjector(
      Provider<NotificationChannels> notificationChannelsProvider) {
  }
}
