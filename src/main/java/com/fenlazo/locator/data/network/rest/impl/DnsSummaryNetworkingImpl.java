/*
 * Holds a token validator, the DNS summary API and a converter factory for a web activity summary
 * client. The class declares no methods, so it only keeps these injected collaborators in final
 * fields for later use.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.DnsSummaryNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.DnsSummaryApi;

import javax.inject.Inject;

/**
 * The web (DNS) activity summary over the DNS summary API, converted by the converter factory.
 */
public class DnsSummaryNetworkingImpl implements DnsSummaryNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final DnsSummaryApi dnsSummaryApi;
    public final ConverterFactory converterFactory;

    /**
     * Built by the injector; the fields are assigned once and never replaced.
     */
    @Inject
    public DnsSummaryNetworkingImpl(AccessTokenValidator accessTokenValidator, DnsSummaryApi dnsSummaryApi, ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.dnsSummaryApi = dnsSummaryApi;
        this.converterFactory = converterFactory;
    }
}
