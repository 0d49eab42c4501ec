package com.fenlazo.ring.gateway.api;

/**
 * The gateway's TempSubscription API; the app calls none of its requests.
 */
public interface TempSubscriptionApi {
}
