/*
 * Declares authentication with a Boolean Single result and logout as a Completable.
 */
package com.fenlazo.locator.bizlogic.auth;

import io.reactivex.Single;
import io.reactivex.Completable;

public interface AuthenticationService {
    Single<Boolean> authenticate(String username, String password, boolean rememberMe);

    Completable logout();
}
