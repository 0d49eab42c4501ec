package com.fenlazo.locator.bizlogic.auth;

/**
 * Handles the server's answer to a device registration.
 */
public interface DeviceRegistrationResponseHandler {
}
