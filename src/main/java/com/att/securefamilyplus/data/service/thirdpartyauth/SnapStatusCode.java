/*
 * Numeric status codes returned in the auth response; AuthResultConsumer compares the response
 * status only against Success's code, 1000.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth;

public enum SnapStatusCode {
    Success(1000),
    UnknownContentProvider(1001),
    NonCarrierSim(1002),
    SubscriberNotConsented(1003),
    InternalServerError(1005);

    public static final StatusCodeCompanion Companion = new StatusCodeCompanion();
    private final int code;

    SnapStatusCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
