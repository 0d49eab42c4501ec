package com.att.astb.lib.constants;

/**
 * How a device sign-in request came: a scanned QR code, a push notification or an SMS.
 */
public enum HaloCPushType {
    QR("QR"),
    PUSH("PUSH"),
    SMS("SMS");

    private final String value;

    HaloCPushType(String value) {
        this.value = value;
    }

    /** The flow's name as the sign-in metrics report it. */
    public String getValue() {
        return value;
    }
}
