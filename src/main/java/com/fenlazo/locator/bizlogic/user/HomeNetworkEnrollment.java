package com.fenlazo.locator.bizlogic.user;

/**
 * Whether a family member is enrolled in the home network's protection, or the family has no
 * home network.
 */
public enum HomeNetworkEnrollment {
    ENROLLED,
    NOT_ENROLLED,
    NO_HOME_NETWORK
}
