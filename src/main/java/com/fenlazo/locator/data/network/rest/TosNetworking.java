package com.fenlazo.locator.data.network.rest;

import io.reactivex.b;

/**
 * Tos networking
 */
public interface TosNetworking {

    b acceptTos(String userId);
}
