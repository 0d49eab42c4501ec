/*
 * Holds what a controls client works with: a token validator, the controls API and a converter
 * factory for turning gateway models into entities. No methods are declared, so construction is
 * all the class does.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.ControlsNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.ControlsApi;

import javax.inject.Inject;

/**
 * The parental controls over the controls API, converted by the converter factory.
 */
public class ControlsNetworkingImpl implements ControlsNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final ControlsApi controlsApi;
    public final ConverterFactory converterFactory;

    /**
     * Each of the three collaborators comes from the injector and is kept in a final field.
     */
    @Inject
    public ControlsNetworkingImpl(AccessTokenValidator accessTokenValidator, ControlsApi controlsApi, ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.controlsApi = controlsApi;
        this.converterFactory = converterFactory;
    }
}
