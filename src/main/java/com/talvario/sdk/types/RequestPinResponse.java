package com.talvario.sdk.types;

/**
 * The app server's answer to a PIN request.
 */
public class RequestPinResponse extends AppServerResponse {
}
