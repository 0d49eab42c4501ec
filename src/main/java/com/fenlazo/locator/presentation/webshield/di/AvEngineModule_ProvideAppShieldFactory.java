/*
 * Supplies an AppShield by calling the module's provideAppShield on each get(), and fails instead
 * of returning a null result.
 */
package com.fenlazo.locator.presentation.webshield.di;

import com.fenlazo.avengine.appshield.AppShield;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class AvEngineModule_ProvideAppShieldFactory implements Factory<AppShield> {

    public final AvEngineModule module;

    public AvEngineModule_ProvideAppShieldFactory(AvEngineModule module) {
        this.module = module;
    }

    @Override
    public AppShield get() {
        AppShield instance = module.provideAppShield();
        // checkNotNullFromProvides throws if the module returned null.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
