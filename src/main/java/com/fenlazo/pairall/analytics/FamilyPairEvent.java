package com.fenlazo.pairall.analytics;

import javax.inject.Inject;

/**
 * The pair-all screens' analytics events (no event of it is tracked yet).
 */
public class FamilyPairEvent {
    @Inject
    public FamilyPairEvent() {
    }
}
