/*
 * Passes every malicious site visited event straight to the injected notification, which shows the
 * popup; nothing here filters, stores or changes the event.
 */
package com.fenlazo.locator.bizlogic.malicioussite.impl;

import com.fenlazo.locator.bizlogic.malicioussite.MaliciousSiteVisitedSubscriberService;
import com.fenlazo.locator.presentation.notification.MaliciousSiteVisitedNotification;
import com.fenlazo.ring.commons.entities.event.MaliciousSiteVisitedEvent;

import javax.inject.Inject;

/**
 * Shows each pushed event of a home network device's visit to a malicious site as its popup notification.
 */
public class MaliciousSiteVisitedSubscriberServiceImpl implements MaliciousSiteVisitedSubscriberService {

    /**
     * Injected once and used for every event.
     */
    public final MaliciousSiteVisitedNotification maliciousSiteVisitedNotification;

    @Inject
    public MaliciousSiteVisitedSubscriberServiceImpl(MaliciousSiteVisitedNotification maliciousSiteVisitedNotification) {
        this.maliciousSiteVisitedNotification = maliciousSiteVisitedNotification;
    }

    @Override
    public void onEvent(MaliciousSiteVisitedEvent event) {
        // The event goes on unchanged; the call is synchronous, so the popup work runs on the
        // caller's thread.
        maliciousSiteVisitedNotification.showMaliciousSiteVisitedPopup(event);
    }
}
