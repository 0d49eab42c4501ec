/*
 * Implements the upgrade config networking interface by keeping the injected upgrade config API
 * client; it holds no access token validator.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.UpgradeConfigNetworking;
import com.fenlazo.ring.gateway.api.UpgradeConfigApi;

import javax.inject.Inject;

/**
 * The app's upgrade configuration over the upgrade config API.
 */
public class UpgradeConfigNetworkingImpl implements UpgradeConfigNetworking {

    public final UpgradeConfigApi upgradeConfigApi;

    @Inject
    public UpgradeConfigNetworkingImpl(UpgradeConfigApi upgradeConfigApi) {
        this.upgradeConfigApi = upgradeConfigApi;
    }
}
