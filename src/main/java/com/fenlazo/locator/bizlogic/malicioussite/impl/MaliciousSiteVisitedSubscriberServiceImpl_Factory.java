/*
 * Wraps a MaliciousSiteVisitedNotification in a new MaliciousSiteVisitedSubscriberServiceImpl on
 * every get().
 */
package com.fenlazo.locator.bizlogic.malicioussite.impl;

import com.fenlazo.locator.presentation.notification.MaliciousSiteVisitedNotification;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MaliciousSiteVisitedSubscriberServiceImpl_Factory implements Factory<MaliciousSiteVisitedSubscriberServiceImpl> {
  /**
   * Held unresolved until get(), so building the factory never causes the notification to be
   * created.
   */
  public final Provider<MaliciousSiteVisitedNotification> maliciousSiteVisitedNotificationProvider;

  public MaliciousSiteVisitedSubscriberServiceImpl_Factory(
      Provider<MaliciousSiteVisitedNotification> maliciousSiteVisitedNotificationProvider) {
    this.maliciousSiteVisitedNotificationProvider = maliciousSiteVisitedNotificationProvider;
  }

  @Override
  public MaliciousSiteVisitedSubscriberServiceImpl get() {
    // Each call asks the provider again; whether several services share one notification depends
    // on that provider's binding.
    return new MaliciousSiteVisitedSubscriberServiceImpl(maliciousSiteVisitedNotificationProvider.get());
  }
}
