package com.fenlazo.ring.common.locator.bizlogic;

import javax.inject.Inject;

/**
 * The app-version publishing service that the splash and sign-in screens are handed (no member of it is called yet).
 */
public class AppVersionPublisherService {
    @Inject
    public AppVersionPublisherService() {
    }
}
