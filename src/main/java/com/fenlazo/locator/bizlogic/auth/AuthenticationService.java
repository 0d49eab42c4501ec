package com.fenlazo.locator.bizlogic.auth;

import io.reactivex.a0;
import io.reactivex.b;

public interface AuthenticationService {
    /**
     * Authenticates with the given credentials; rememberMe is passed through to the
     * implementation.
     */
    a0<Boolean> authenticate(String username, String password, boolean rememberMe);

    b logout();
}
