package com.att.astb.lib.constants;

/**
 * What the user did with a QR or push sign-in request.
 */
public enum HaloCPushAction {
    NONE,
    ACCEPT,
    DECLINE
}
