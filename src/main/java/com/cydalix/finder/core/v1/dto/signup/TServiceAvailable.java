package com.cydalix.finder.core.v1.dto.signup;

import java.io.Serializable;

/**
 * Whether a phone can sign up for the service.
 */
public enum TServiceAvailable implements Serializable {
    AVAILABLE, ALREADY_REGISTERED, UNAVAILABLE_FOR_ACCOUNT_TYPE_CORPORATE_LIABLE
}
