package com.fenlazo.locator.bizlogic.malicioussite;

import com.fenlazo.ring.commons.entities.event.MaliciousSiteVisitedEvent;

/**
 * Takes the pushed events of a home network device's visit to a malicious site and tells the user of each.
 */
public interface MaliciousSiteVisitedSubscriberService {

    void onEvent(MaliciousSiteVisitedEvent event);
}
