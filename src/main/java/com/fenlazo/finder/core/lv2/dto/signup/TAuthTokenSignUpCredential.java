package com.fenlazo.finder.core.lv2.dto.signup;

/**
 * The signup-token credential of a TAuthWithSignupTokenRequest; the app only carries it and
 * reads nothing of it.
 */
public class TAuthTokenSignUpCredential {
}
