package com.fenlazo.locator.bizlogic.noaction;

import com.fenlazo.ring.commons.entities.event.MessageEvent;

/**
 * Takes the pushed events of a notice that asks nothing of the user and tells the user of each.
 */
public interface NoActionSubscriberService {

    void onEvent(MessageEvent event);
}
