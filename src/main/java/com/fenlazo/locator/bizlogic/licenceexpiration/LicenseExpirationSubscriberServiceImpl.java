/*
 * Turns each licence-expiration event pushed to the app into a popup by handing it unchanged to
 * LicenceExpirationPopupNotification; it keeps no state of its own.
 */
package com.fenlazo.locator.bizlogic.licenceexpiration;

import com.fenlazo.locator.presentation.notification.LicenceExpirationPopupNotification;
import com.fenlazo.ring.commons.entities.event.LicenseExpirationEvent;

import javax.inject.Inject;

/**
 * Shows each pushed event of the group's licence running out as its popup notification.
 */
public class LicenseExpirationSubscriberServiceImpl implements LicenseExpirationSubscriberService {

    public final LicenceExpirationPopupNotification licenceExpirationPopupNotification;

    @Inject
    public LicenseExpirationSubscriberServiceImpl(LicenceExpirationPopupNotification licenceExpirationPopupNotification) {
        this.licenceExpirationPopupNotification = licenceExpirationPopupNotification;
    }

    @Override
    public void onEvent(LicenseExpirationEvent event) {
        // Every event is forwarded, with no filtering or deduplication here, so two identical
        // events reach the popup twice.
        licenceExpirationPopupNotification.showLicenceExpirationPopup(event);
    }
}
