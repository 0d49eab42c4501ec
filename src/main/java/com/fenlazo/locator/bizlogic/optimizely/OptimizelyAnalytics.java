package com.fenlazo.locator.bizlogic.optimizely;

import javax.inject.Inject;

/**
 * The analytics of the A/B experiments.
 */
public class OptimizelyAnalytics {

    @Inject
    public OptimizelyAnalytics() {
    }
}
