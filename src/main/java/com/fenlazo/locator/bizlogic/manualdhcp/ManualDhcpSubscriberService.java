package com.fenlazo.locator.bizlogic.manualdhcp;

import com.fenlazo.ring.commons.entities.event.TamSwitchEvent;

/**
 * Takes the pushed events of the home network protection's switch to the manual DHCP set-up and tells the user of each.
 */
public interface ManualDhcpSubscriberService {

    void onEvent(TamSwitchEvent event);
}
