/*
 * Provides NoActionSubscriberServiceImpl instances by resolving a NoActionPopupNotification from
 * its provider and passing it to the constructor.
 */
package com.fenlazo.locator.bizlogic.noaction.impl;

import com.fenlazo.locator.presentation.notification.NoActionPopupNotification;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoActionSubscriberServiceImpl_Factory implements Factory<NoActionSubscriberServiceImpl> {
  public final Provider<NoActionPopupNotification> noActionPopupNotificationProvider;

  public NoActionSubscriberServiceImpl_Factory(
      Provider<NoActionPopupNotification> noActionPopupNotificationProvider) {
    // Stored without resolving, so the notification is created or fetched only when get() is first
    // called.
    this.noActionPopupNotificationProvider = noActionPopupNotificationProvider;
  }

  @Override
  public NoActionSubscriberServiceImpl get() {
    return new NoActionSubscriberServiceImpl(noActionPopupNotificationProvider.get());
  }
}
