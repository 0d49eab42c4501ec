/*
 * Provides the LimitsDataManager implementation, which the injector builds through its @Inject
 * constructor from a LimitsNetworking instance.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.LimitsDataManager;
import com.fenlazo.locator.data.network.rest.LimitsNetworking;

import java.util.HashMap;

import javax.inject.Inject;

public class LimitsDataManagerImpl implements LimitsDataManager {
    @Inject
    public LimitsDataManagerImpl(LimitsNetworking networking) {
        new HashMap<>();
    }
}
