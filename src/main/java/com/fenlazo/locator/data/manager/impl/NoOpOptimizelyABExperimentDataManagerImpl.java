package com.fenlazo.locator.data.manager.impl;

import javax.inject.Inject;

/**
 * The A/B experiment data of a build that runs no experiments.
 */
public class NoOpOptimizelyABExperimentDataManagerImpl {

    @Inject
    public NoOpOptimizelyABExperimentDataManagerImpl() {
    }
}
