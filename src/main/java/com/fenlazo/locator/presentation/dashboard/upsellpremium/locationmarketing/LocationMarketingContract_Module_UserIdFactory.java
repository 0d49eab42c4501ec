package com.fenlazo.locator.presentation.dashboard.upsellpremium.locationmarketing;

import e.p.a.e.y.x;

import dagger.internal.Factory;

/**
 * Supplies the module's user id to LocationMarketingPresenter_Factory, reading it from the module
 * on each get().
 */
public final class LocationMarketingContract_Module_UserIdFactory implements Factory<String> {
    public final LocationMarketingContract.Module module;

    public LocationMarketingContract_Module_UserIdFactory(LocationMarketingContract.Module module) {
        this.module = module;
    }

    @Override
    public String get() {
        String userId = module.getUserId();
        x.a((Object) userId, "Cannot return null from a non-@Nullable @Provides method");
        return userId;
    }
}
