package com.fenlazo.ring.common.analytics;

import javax.inject.Inject;

/**
 * The sign-in screens' analytics events (no event of it is tracked yet).
 */
public class SignInEvents {
    @Inject
    public SignInEvents() {
    }
}
