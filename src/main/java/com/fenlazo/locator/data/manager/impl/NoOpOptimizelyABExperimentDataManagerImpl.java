package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.OptimizelyABExperimentDataManager;
import javax.inject.Inject;

/**
 * The A/B experiment data of a build that runs no experiments.
 */
public class NoOpOptimizelyABExperimentDataManagerImpl implements OptimizelyABExperimentDataManager {

    @Inject
    public NoOpOptimizelyABExperimentDataManagerImpl() {
    }
}
