package com.fenlazo.locator.bizlogic.scoutconnection;

import com.fenlazo.ring.commons.entities.event.ScoutConnectionStatusChangedEvent;

/**
 * Takes the pushed events of a change of the home network box's connection and tells the user of each.
 */
public interface ScoutConnectionStatusSubscriberService {

    void onEvent(ScoutConnectionStatusChangedEvent event);
}
