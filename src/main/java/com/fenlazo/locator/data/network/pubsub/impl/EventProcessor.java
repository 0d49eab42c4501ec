package com.fenlazo.locator.data.network.pubsub.impl;

import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.ring.commons.entities.event.Event;

/**
 * Handles an event that reached the app from outside (a push message), with the way it came.
 */
public interface EventProcessor {
    void handleEvent(Event event, LocationAnalytics.RequestReceivedVia via);
}
