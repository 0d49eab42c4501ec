package com.fenlazo.locator.bizlogic.location.impl.service;

import com.fenlazo.locator.presentation.notification.NotificationChannels;

import f.b;

import javax.inject.Provider;

/**
 * Built from a provider of the NotificationChannels that the service's field receives.
 */
public final class PassiveLocationService_MembersInjector
        implements b<PassiveLocationService> {
  public PassiveLocationService_MembersInjector(
      Provider<NotificationChannels> notificationChannelsProvider) {
  }
}
