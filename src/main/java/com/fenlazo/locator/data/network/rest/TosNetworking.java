/*
 * Declares one operation for a user id, returning a Completable that reports only success or
 * error.
 */
package com.fenlazo.locator.data.network.rest;

import io.reactivex.Completable;

/**
 * Tos networking
 */
public interface TosNetworking {

    Completable acceptTos(String userId);
}
