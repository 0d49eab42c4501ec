package com.att.astb.lib.constants;

/**
 * Which kind of client started the sign-in; a client with several saved ids gets the id picker.
 */
public enum HaloCSDKInvokerID {
    MULTIPLE_ID_CLIENT
}
