/*
 * Keeps a token validator, a converter factory and the DNS activity API for a web activity client.
 * The class declares no requests of its own, so these injected collaborators are only held in
 * public final fields.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.DnsActivityNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.DnsActivityApi;

import javax.inject.Inject;

/**
 * The web (DNS) activity over the DNS activity API, converted by the converter factory.
 */
public class DnsActivityNetworkingImpl implements DnsActivityNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final ConverterFactory converterFactory;
    public final DnsActivityApi dnsActivityApi;

    /**
     * The injector supplies the three instances, which are stored without any checks.
     */
    @Inject
    public DnsActivityNetworkingImpl(AccessTokenValidator accessTokenValidator, ConverterFactory converterFactory, DnsActivityApi dnsActivityApi) {
        this.accessTokenValidator = accessTokenValidator;
        this.converterFactory = converterFactory;
        this.dnsActivityApi = dnsActivityApi;
    }
}
