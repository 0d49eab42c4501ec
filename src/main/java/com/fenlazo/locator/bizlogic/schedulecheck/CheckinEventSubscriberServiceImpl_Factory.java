/*
 * Supplies CheckinEventSubscriberServiceImpl instances, each built with a popup notification from
 * its provider.
 */
package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.locator.presentation.notification.CheckinPopupNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinEventSubscriberServiceImpl_Factory implements
    Factory<CheckinEventSubscriberServiceImpl> {
  public final Provider<CheckinPopupNotification> checkinPopupNotificationProvider;

  public CheckinEventSubscriberServiceImpl_Factory(
      Provider<CheckinPopupNotification> checkinPopupNotificationProvider) {
    this.checkinPopupNotificationProvider = checkinPopupNotificationProvider;
  }

  @Override
  public CheckinEventSubscriberServiceImpl get() {
    // The notification is fetched on every call, so whether instances share one depends on that
    // provider's scope.
    return new CheckinEventSubscriberServiceImpl(checkinPopupNotificationProvider.get());
  }
}
