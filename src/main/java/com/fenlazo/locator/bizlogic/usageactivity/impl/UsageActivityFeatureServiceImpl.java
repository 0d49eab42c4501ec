package com.fenlazo.locator.bizlogic.usageactivity.impl;

import javax.inject.Inject;

/**
 * The usage activity feature of the family's devices.
 */
public class UsageActivityFeatureServiceImpl {

    @Inject
    public UsageActivityFeatureServiceImpl() {
    }
}
