/*
 * Exposes the module's isUpgradeConfirmed result as the boxed upgradeStarted value, re-reading the
 * module on every get() rather than capturing the value once.
 */
package com.fenlazo.locator.presentation.dashboard.upsellpremium.locationmarketing;

import dagger.internal.Factory;

/**
 * Provides the upgradeStarted value of {@link LocationMarketingContract.Module}.
 */
public final class LocationMarketingContract_Module_UpgradeStartedFactory implements Factory<Boolean> {
    public final LocationMarketingContract.Module module;

    public LocationMarketingContract_Module_UpgradeStartedFactory(LocationMarketingContract.Module module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return module.isUpgradeConfirmed();
    }
}
