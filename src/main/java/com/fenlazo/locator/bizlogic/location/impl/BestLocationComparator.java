package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.ring.commons.entities.event.LocationEvent;

/**
 * Tells which of two location events of a member is the better one to show, by the rules of
 * LocationEvent.isNewLocationBetter (device fixes first, then staleness and accuracy).
 */
public class BestLocationComparator {

    /** True when candidate is better than currentBest. */
    @SuppressWarnings("deprecation")
    public boolean isBetterLocation(LocationEvent currentBest, LocationEvent candidate) {
        return LocationEvent.isNewLocationBetter(currentBest, candidate);
    }
}
