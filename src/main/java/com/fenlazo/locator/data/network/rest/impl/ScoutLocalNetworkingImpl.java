/*
 * Implements the scout local networking interface by keeping the scout's local API client and the
 * set of local address resolvers. Both are injected through the constructor and held in public
 * final fields.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.ScoutLocalNetworking;
import com.fenlazo.locator.data.network.rest.local.ScoutLocalAddressResolver;
import com.fenlazo.locator.data.network.rest.local.ScoutLocalApi;
import java.util.Set;

import javax.inject.Inject;

/**
 * The scout's local API, at the addresses that the resolvers find.
 */
public class ScoutLocalNetworkingImpl implements ScoutLocalNetworking {

    public final ScoutLocalApi scoutLocalApi;
    /**
     * Because this is a set, the injector can supply any number of resolvers, including none.
     */
    public final Set<ScoutLocalAddressResolver> scoutLocalAddressResolvers;

    @Inject
    public ScoutLocalNetworkingImpl(ScoutLocalApi scoutLocalApi, Set<ScoutLocalAddressResolver> scoutLocalAddressResolvers) {
        this.scoutLocalApi = scoutLocalApi;
        this.scoutLocalAddressResolvers = scoutLocalAddressResolvers;
    }
}
