package com.fenlazo.locator.data.manager;

/**
 * The A/B experiments' data of the signed-in user.
 */
public interface OptimizelyABExperimentDataManager {
}
