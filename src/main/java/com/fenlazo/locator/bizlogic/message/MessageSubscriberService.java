package com.fenlazo.locator.bizlogic.message;

import com.fenlazo.ring.commons.entities.event.MessageEvent;

/**
 * Takes the pushed events of a message from the family's servers and tells the user of each.
 */
public interface MessageSubscriberService {

    void onEvent(MessageEvent event);
}
