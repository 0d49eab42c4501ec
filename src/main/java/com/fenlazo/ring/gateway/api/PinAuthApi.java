package com.fenlazo.ring.gateway.api;

/**
 * The gateway's PIN sign-in API; the app calls none of its requests.
 */
public interface PinAuthApi {
}
