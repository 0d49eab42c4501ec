/*
 * Builds MessageSubscriberServiceImpl objects, each receiving a MessagePopupNotification looked up
 * from the held provider at the moment get() runs.
 */
package com.fenlazo.locator.bizlogic.message.impl;

import com.fenlazo.locator.presentation.notification.MessagePopupNotification;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageSubscriberServiceImpl_Factory implements Factory<MessageSubscriberServiceImpl> {
  public final Provider<MessagePopupNotification> messagePopupNotificationProvider;

  public MessageSubscriberServiceImpl_Factory(
      Provider<MessagePopupNotification> messagePopupNotificationProvider) {
    this.messagePopupNotificationProvider = messagePopupNotificationProvider;
  }

  @Override
  public MessageSubscriberServiceImpl get() {
    // No caching happens here; a new service is created per call, while reuse of the notification
    // depends on the provider.
    return new MessageSubscriberServiceImpl(messagePopupNotificationProvider.get());
  }
}
