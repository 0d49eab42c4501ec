/*
 * Supplies a FileShield by calling the module's provideFileShield on each get(), and fails instead
 * of returning a null result.
 */
package com.fenlazo.locator.presentation.webshield.di;

import com.fenlazo.avengine.fileshield.FileShield;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class AvEngineModule_ProvideFileShieldFactory implements Factory<FileShield> {

    public final AvEngineModule module;

    public AvEngineModule_ProvideFileShieldFactory(AvEngineModule module) {
        this.module = module;
    }

    @Override
    public FileShield get() {
        FileShield instance = module.provideFileShield();
        // checkNotNullFromProvides throws if the module returned null.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
