/*
 * Implements the shipping info networking interface by holding the access token validator, the
 * shipping API client and the converter factory. All three are supplied through constructor
 * injection and kept in public final fields that are set once.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.ShippingInfoNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.ShippingApi;

import javax.inject.Inject;

/**
 * The devices' shipping information over the shipping API, converted by the converter factory.
 */
public class ShippingInfoNetworkingImpl implements ShippingInfoNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final ShippingApi shippingApi;
    public final ConverterFactory converterFactory;

    /**
     * Each argument is stored exactly as given, with no null check.
     */
    @Inject
    public ShippingInfoNetworkingImpl(AccessTokenValidator accessTokenValidator, ShippingApi shippingApi, ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.shippingApi = shippingApi;
        this.converterFactory = converterFactory;
    }
}
