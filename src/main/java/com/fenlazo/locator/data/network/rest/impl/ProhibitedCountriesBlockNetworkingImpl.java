package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.ProhibitedCountriesBlockNetworking;
import com.fenlazo.ring.gateway.api.ProhibitedCountryApi;

import javax.inject.Inject;

/**
 * Whether the app is blocked in its country, over the prohibited country API.
 */
public class ProhibitedCountriesBlockNetworkingImpl implements ProhibitedCountriesBlockNetworking {

    public final ProhibitedCountryApi prohibitedCountryApi;

    @Inject
    public ProhibitedCountriesBlockNetworkingImpl(ProhibitedCountryApi prohibitedCountryApi) {
        this.prohibitedCountryApi = prohibitedCountryApi;
    }
}
