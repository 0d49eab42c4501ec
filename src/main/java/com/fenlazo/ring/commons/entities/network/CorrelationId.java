package com.fenlazo.ring.commons.entities.network;

import java.util.UUID;

/**
 * The correlation id of a request to the app's servers (the LL-Correlation-Id header): a new GUID
 * for each request, to trace it across the servers' logs.
 */
public final class CorrelationId {

    private CorrelationId() {
    }

    public static String get() {
        return UUID.randomUUID().toString();
    }
}
