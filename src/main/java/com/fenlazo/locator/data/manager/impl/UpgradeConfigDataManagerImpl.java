/*
 * Keeps the injected upgrade-configuration networking client in a public final field, and the
 * constructor is the only code in the class.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.UpgradeConfigDataManager;
import com.fenlazo.locator.data.network.rest.UpgradeConfigNetworking;

import javax.inject.Inject;

/**
 * The app's upgrade configuration, from the server.
 */
public class UpgradeConfigDataManagerImpl implements UpgradeConfigDataManager {

    public final UpgradeConfigNetworking networking;

    /**
     * Built by the injector.
     */
    @Inject
    public UpgradeConfigDataManagerImpl(UpgradeConfigNetworking networking) {
        this.networking = networking;
    }
}
