package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.bizlogic.auth.DeviceRegistrationResponseHandler;
import com.fenlazo.locator.data.manager.ActivationFlagsDataManager;
import com.fenlazo.locator.data.network.rest.ActivationFlagsNetworking;

import javax.inject.Inject;

/**
 * The account's feature activation flags from the server; the registration response handler takes the
 * server's answer to a device registration.
 */
public class ActivationFlagsDataManagerImpl implements ActivationFlagsDataManager {

    public final ActivationFlagsNetworking networking;
    public final DeviceRegistrationResponseHandler deviceRegistrationResponseHandler;

    @Inject
    public ActivationFlagsDataManagerImpl(ActivationFlagsNetworking networking, DeviceRegistrationResponseHandler deviceRegistrationResponseHandler) {
        this.networking = networking;
        this.deviceRegistrationResponseHandler = deviceRegistrationResponseHandler;
    }
}
