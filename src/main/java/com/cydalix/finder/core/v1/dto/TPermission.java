package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 * What a signed-in account is allowed (or held to) do, as the sign-in answers it.
 */
public enum TPermission implements Serializable {
    REGISTRATION, REGISTRATION_INCOMPLETE, TEMP_PASSWORD_SIGNUP, SUSPENDED, UNSUSPEND_SELF
}
