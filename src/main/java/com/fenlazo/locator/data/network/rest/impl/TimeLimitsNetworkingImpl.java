/*
 * Implements the time limits networking interface by keeping four injected collaborators in public
 * final fields: the access token validator, the controls API client, the general converter factory
 * and a separate time limit converter.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.TimeLimitsNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.cni.converters.TimeLimitConverter;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.ControlsApi;

import javax.inject.Inject;

/**
 * The devices' time restrictions over the controls API, converted by the time limit converter.
 */
public class TimeLimitsNetworkingImpl implements TimeLimitsNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final ControlsApi controlsApi;
    public final ConverterFactory converterFactory;
    /**
     * This converter is held alongside the converter factory rather than obtained from it.
     */
    public final TimeLimitConverter timeLimitConverter;

    /**
     * All four arguments are stored as given, with no null checks.
     */
    @Inject
    public TimeLimitsNetworkingImpl(AccessTokenValidator accessTokenValidator, ControlsApi controlsApi, ConverterFactory converterFactory, TimeLimitConverter timeLimitConverter) {
        this.accessTokenValidator = accessTokenValidator;
        this.controlsApi = controlsApi;
        this.converterFactory = converterFactory;
        this.timeLimitConverter = timeLimitConverter;
    }
}
