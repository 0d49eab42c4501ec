package com.fenlazo.locator.bizlogic.manualdhcp.impl;

import com.fenlazo.locator.bizlogic.manualdhcp.ManualDhcpSubscriberService;
import com.fenlazo.locator.presentation.notification.ManualDhcpPopupNotification;
import com.fenlazo.ring.commons.entities.event.TamSwitchEvent;

import javax.inject.Inject;

/**
 * Shows each pushed event of the home network protection's switch to the manual DHCP set-up as its popup notification.
 */
public class ManualDhcpSubscriberServiceImpl implements ManualDhcpSubscriberService {

    public final ManualDhcpPopupNotification manualDhcpPopupNotification;

    @Inject
    public ManualDhcpSubscriberServiceImpl(ManualDhcpPopupNotification manualDhcpPopupNotification) {
        this.manualDhcpPopupNotification = manualDhcpPopupNotification;
    }

    @Override
    public void onEvent(TamSwitchEvent event) {
        manualDhcpPopupNotification.showManualDhcpPopup(event);
    }
}
