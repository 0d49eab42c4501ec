package com.fenlazo.locator.bizlogic.licenceexpiration;

import com.fenlazo.ring.commons.entities.event.LicenseExpirationEvent;

/**
 * Takes the pushed events of the group's licence running out and tells the user of each.
 */
public interface LicenseExpirationSubscriberService {

    void onEvent(LicenseExpirationEvent event);
}
