package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.ring.commons.entities.event.CheckinEvent;

/**
 * Takes the pushed events of a family member's check-in and tells the user of each.
 */
public interface CheckinEventSubscriberService {

    void onEvent(CheckinEvent event);
}
