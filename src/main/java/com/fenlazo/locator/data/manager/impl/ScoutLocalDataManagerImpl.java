/*
 * Keeps the injected local-network client for the scout in a public final field, and the
 * constructor is the only member with code.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.ScoutLocalDataManager;
import com.fenlazo.locator.data.network.rest.ScoutLocalNetworking;

import javax.inject.Inject;

/**
 * The home router's scout, reached on the local network.
 */
public class ScoutLocalDataManagerImpl implements ScoutLocalDataManager {

    public final ScoutLocalNetworking networking;

    @Inject
    public ScoutLocalDataManagerImpl(ScoutLocalNetworking networking) {
        this.networking = networking;
    }
}
