package com.att.astb.lib.constants;

/**
 * The outcome of a QR or push sign-in request, handed to its listener.
 */
public enum HaloCPushStatus {
    SUCCESS,
    FAILURE
}
