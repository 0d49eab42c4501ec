/*
 * Exposes the module's isPremium result as the boxed upgradeCompleted value, reading it anew on
 * every get() so that later changes in the module are seen.
 */
package com.fenlazo.locator.presentation.dashboard.upsellpremium.locationmarketing;

import dagger.internal.Factory;

/**
 * Provides the upgradeCompleted value of {@link LocationMarketingContract.Module}.
 */
public final class LocationMarketingContract_Module_UpgradeCompletedFactory implements Factory<Boolean> {
    public final LocationMarketingContract.Module module;

    public LocationMarketingContract_Module_UpgradeCompletedFactory(LocationMarketingContract.Module module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return module.isPremium();
    }
}
