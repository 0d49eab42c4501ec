/*
 * Holds the injected experiment networking client and the signed-in user's data manager in public
 * final fields, and defines no method beyond its constructor.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.locator.data.manager.OptimizelyABExperimentDataManager;
import com.fenlazo.locator.data.network.optimizely.OptimizelyNetworking;

import javax.inject.Inject;

/**
 * The A/B experiments' data of the signed-in user, from the server.
 */
public class OptimizelyABExperimentDataManagerImpl implements OptimizelyABExperimentDataManager {

    public final OptimizelyNetworking networking;
    public final MeDataManager meDataManager;

    /**
     * The injector supplies both dependencies, and neither is checked for null here.
     */
    @Inject
    public OptimizelyABExperimentDataManagerImpl(OptimizelyNetworking networking, MeDataManager meDataManager) {
        this.networking = networking;
        this.meDataManager = meDataManager;
    }
}
