package com.fenlazo.locator.data.network.rest;

import io.reactivex.Single;

/** Checks a login and password against the server for the signed-in session. */
public interface AuthenticationNetworking {

    Single<Boolean> authenticate(String login, String password);
}
