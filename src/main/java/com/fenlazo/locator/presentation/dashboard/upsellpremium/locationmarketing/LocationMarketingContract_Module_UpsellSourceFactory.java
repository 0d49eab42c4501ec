/*
 * Supplies the module's UpsellSource on each get(), reading it from the module every time and
 * refusing a null result.
 */
package com.fenlazo.locator.presentation.dashboard.upsellpremium.locationmarketing;

import com.fenlazo.locator.presentation.dashboard.upsellpremium.UpsellSource;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the upsellSource value of {@link LocationMarketingContract.Module}.
 */
public final class LocationMarketingContract_Module_UpsellSourceFactory implements Factory<UpsellSource> {
    public final LocationMarketingContract.Module module;

    public LocationMarketingContract_Module_UpsellSourceFactory(LocationMarketingContract.Module module) {
        this.module = module;
    }

    @Override
    public UpsellSource get() {
        UpsellSource source = module.getSource();
        // A null source throws here, so callers of get() never receive null.
        Preconditions.checkNotNullFromProvides((Object) source);
        return source;
    }
}
