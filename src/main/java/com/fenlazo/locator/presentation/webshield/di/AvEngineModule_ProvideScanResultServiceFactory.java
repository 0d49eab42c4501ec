/*
 * Supplies a ScanResultService by calling the module's provideScanResultService each time get() is
 * called, and fails instead of returning a null result.
 */
package com.fenlazo.locator.presentation.webshield.di;

import com.fenlazo.avengine.scan.ScanResultService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class AvEngineModule_ProvideScanResultServiceFactory implements Factory<ScanResultService> {

    public final AvEngineModule module;

    public AvEngineModule_ProvideScanResultServiceFactory(AvEngineModule module) {
        this.module = module;
    }

    @Override
    public ScanResultService get() {
        ScanResultService instance = module.provideScanResultService();
        // checkNotNullFromProvides throws if the module returned null.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
