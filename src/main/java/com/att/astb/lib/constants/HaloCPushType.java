package com.att.astb.lib.constants;

/**
 * How a device sign-in request came: a scanned QR code, a push notification or an SMS.
 */
public enum HaloCPushType {
    QR,
    PUSH,
    SMS
}
