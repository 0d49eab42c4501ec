/*
 * Supplies ManualDhcpSubscriberServiceImpl instances, each constructed around a
 * ManualDhcpPopupNotification fetched from the stored provider.
 */
package com.fenlazo.locator.bizlogic.manualdhcp.impl;

import com.fenlazo.locator.presentation.notification.ManualDhcpPopupNotification;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManualDhcpSubscriberServiceImpl_Factory implements Factory<ManualDhcpSubscriberServiceImpl> {
  public final Provider<ManualDhcpPopupNotification> manualDhcpPopupNotificationProvider;

  public ManualDhcpSubscriberServiceImpl_Factory(
      Provider<ManualDhcpPopupNotification> manualDhcpPopupNotificationProvider) {
    this.manualDhcpPopupNotificationProvider = manualDhcpPopupNotificationProvider;
  }

  @Override
  public ManualDhcpSubscriberServiceImpl get() {
    // The provider is queried per call, so repeated get() calls yield distinct services whose
    // notification identity follows the provider's scoping.
    return new ManualDhcpSubscriberServiceImpl(manualDhcpPopupNotificationProvider.get());
  }
}
