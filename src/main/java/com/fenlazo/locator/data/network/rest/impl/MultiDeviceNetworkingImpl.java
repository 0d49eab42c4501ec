/*
 * Holds a token validator, the devices API and a converter factory for a client that covers every
 * member's devices. No methods are declared, so the constructor's assignments are all the class
 * does.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.MultiDeviceNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.DevicesApi;

import javax.inject.Inject;

/**
 * The devices of all the family's members over the devices API, converted by the converter factory.
 */
public class MultiDeviceNetworkingImpl implements MultiDeviceNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final DevicesApi devicesApi;
    public final ConverterFactory converterFactory;

    /**
     * Built by the injector; the three final fields are set once and never changed.
     */
    @Inject
    public MultiDeviceNetworkingImpl(AccessTokenValidator accessTokenValidator, DevicesApi devicesApi, ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.devicesApi = devicesApi;
        this.converterFactory = converterFactory;
    }
}
