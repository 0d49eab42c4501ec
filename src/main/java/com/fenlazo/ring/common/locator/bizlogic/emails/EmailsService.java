package com.fenlazo.ring.common.locator.bizlogic.emails;

import javax.inject.Inject;

/**
 * The account e-mails service that the sign-in screens are handed (no member of it is called yet).
 */
public class EmailsService {
    @Inject
    public EmailsService() {
    }
}
