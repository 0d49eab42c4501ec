/*
 * Passes each check-in event straight to the popup notification.
 */
package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.locator.presentation.notification.CheckinPopupNotification;
import com.fenlazo.ring.commons.entities.event.CheckinEvent;

import javax.inject.Inject;

/**
 * Shows each pushed event of a family member's check-in as its popup notification.
 */
public class CheckinEventSubscriberServiceImpl implements CheckinEventSubscriberService {

    public final CheckinPopupNotification checkinPopupNotification;

    @Inject
    public CheckinEventSubscriberServiceImpl(CheckinPopupNotification checkinPopupNotification) {
        this.checkinPopupNotification = checkinPopupNotification;
    }

    @Override
    public void onEvent(CheckinEvent event) {
        // Every event is shown, with no filtering. The call runs on the caller's thread.
        checkinPopupNotification.showCheckinPopup(event);
    }
}
