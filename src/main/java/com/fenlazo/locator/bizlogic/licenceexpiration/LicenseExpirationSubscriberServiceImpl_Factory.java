/*
 * Dagger factory producing LicenseExpirationSubscriberServiceImpl; it keeps only the
 * popup-notification provider and defers resolving it to get().
 */
package com.fenlazo.locator.bizlogic.licenceexpiration;

import com.fenlazo.locator.presentation.notification.LicenceExpirationPopupNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseExpirationSubscriberServiceImpl_Factory implements Factory<LicenseExpirationSubscriberServiceImpl> {
  public final Provider<LicenceExpirationPopupNotification> licenceExpirationPopupNotificationProvider;

  public LicenseExpirationSubscriberServiceImpl_Factory(
      Provider<LicenceExpirationPopupNotification> licenceExpirationPopupNotificationProvider) {
    this.licenceExpirationPopupNotificationProvider = licenceExpirationPopupNotificationProvider;
  }

  @Override
  public LicenseExpirationSubscriberServiceImpl get() {
    // Every call builds a fresh service, so whether services share one notification depends on how
    // that provider is bound.
    return new LicenseExpirationSubscriberServiceImpl(licenceExpirationPopupNotificationProvider.get());
  }
}
