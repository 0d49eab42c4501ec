package com.fenlazo.locator.bizlogic.auth.impl;

import com.fenlazo.locator.bizlogic.auth.DeviceRegistrationResponseHandler;
import javax.inject.Inject;

/**
 * Handles the server's answer to a device registration in a build that takes no extra step on it.
 */
public class DefaultDeviceRegistrationResponseHandler implements DeviceRegistrationResponseHandler {

    @Inject
    public DefaultDeviceRegistrationResponseHandler() {
    }
}
