package com.talvario.sdk.types;

/**
 * The app server's answer to signing the device out.
 */
public class DeauthorizeDeviceResponse extends AppServerResponse {
}
