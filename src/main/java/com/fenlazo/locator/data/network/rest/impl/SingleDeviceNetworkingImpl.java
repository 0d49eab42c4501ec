/*
 * Implements the single device networking interface by holding the access token validator, the
 * devices API client and the converter factory. All three are supplied through constructor
 * injection and kept in public final fields that are set once.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.SingleDeviceNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.DevicesApi;

import javax.inject.Inject;

/**
 * One device and its apps over the devices API, converted by the converter factory.
 */
public class SingleDeviceNetworkingImpl implements SingleDeviceNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final DevicesApi devicesApi;
    public final ConverterFactory converterFactory;

    /**
     * Each argument is stored as given, with no null check.
     */
    @Inject
    public SingleDeviceNetworkingImpl(AccessTokenValidator accessTokenValidator, DevicesApi devicesApi, ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.devicesApi = devicesApi;
        this.converterFactory = converterFactory;
    }
}
