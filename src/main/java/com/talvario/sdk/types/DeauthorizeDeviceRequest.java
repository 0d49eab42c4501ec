package com.talvario.sdk.types;

/**
 * Signs this device out on the app server.
 */
public class DeauthorizeDeviceRequest {
    public final String deviceId;

    public DeauthorizeDeviceRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
