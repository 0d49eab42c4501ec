package com.fenlazo.locator.bizlogic.auth.impl;

import javax.inject.Inject;

/**
 * The user uuid provider of a build that hands no user uuid to the sign-in.
 */
public class NoOpUserUuidProvider {

    @Inject
    public NoOpUserUuidProvider() {
    }
}
