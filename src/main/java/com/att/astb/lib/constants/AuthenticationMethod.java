package com.att.astb.lib.constants;

/**
 * How a user was signed in: device (EAP) auth, SNAP, user id and password, or native single
 * sign-on from another app.
 */
public enum AuthenticationMethod {
    EAP_AUTH,
    SNAP,
    ID_PWD,
    NATIVE_SSO
}
