package com.fenlazo.ring.common.locator.bizlogic.signinterms;

import javax.inject.Inject;

/**
 * The sign-in terms service that the sign-in screens are handed (no member of it is called yet).
 */
public class FirstTermsService {
    @Inject
    public FirstTermsService() {
    }
}
