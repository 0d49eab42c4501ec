/*
 * Implements the pick-me-up networking interface by holding the access token validator, the
 * pick-me-up API client and the converter factory, all supplied through constructor injection.
 * Each is kept in a public final field that is set once here.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.PickMeUpNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.PickMeUpApi;

import javax.inject.Inject;

/**
 * The pick-me-up requests over the pick-me-up API, converted by the converter factory.
 */
public class PickMeUpNetworkingImpl implements PickMeUpNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final PickMeUpApi pickMeUpApi;
    public final ConverterFactory converterFactory;

    /**
     * Each argument is stored exactly as given, with no null check.
     */
    @Inject
    public PickMeUpNetworkingImpl(AccessTokenValidator accessTokenValidator, PickMeUpApi pickMeUpApi, ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.pickMeUpApi = pickMeUpApi;
        this.converterFactory = converterFactory;
    }
}
