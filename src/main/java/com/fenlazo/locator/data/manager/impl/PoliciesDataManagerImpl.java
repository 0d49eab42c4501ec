/*
 * Keeps the injected policies networking client in a public final field and defines nothing
 * besides its injected constructor.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.PoliciesDataManager;
import com.fenlazo.locator.data.network.rest.PoliciesNetworking;

import javax.inject.Inject;

/**
 * The content policies and their languages, from the server.
 */
public class PoliciesDataManagerImpl implements PoliciesDataManager {

    public final PoliciesNetworking networking;

    @Inject
    public PoliciesDataManagerImpl(PoliciesNetworking networking) {
        this.networking = networking;
    }
}
