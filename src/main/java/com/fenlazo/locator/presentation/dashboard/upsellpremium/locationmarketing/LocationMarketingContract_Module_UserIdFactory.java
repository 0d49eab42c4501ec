/*
 * Supplies the module's user id on each get(), re-reading it on every call; a null id throws at
 * checkNotNullFromProvides instead of being returned.
 */
package com.fenlazo.locator.presentation.dashboard.upsellpremium.locationmarketing;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LocationMarketingContract_Module_UserIdFactory implements Factory<String> {
    public final LocationMarketingContract.Module module;

    public LocationMarketingContract_Module_UserIdFactory(LocationMarketingContract.Module module) {
        this.module = module;
    }

    @Override
    public String get() {
        String userId = module.getUserId();
        Preconditions.checkNotNullFromProvides((Object) userId);
        return userId;
    }
}
