/*
 * Supplies a WebShield by calling the module's provideWebShield on each get(), and fails instead
 * of returning a null result.
 */
package com.fenlazo.locator.presentation.webshield.di;

import com.fenlazo.avengine.webshield.WebShield;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class AvEngineModule_ProvideWebShieldFactory implements Factory<WebShield> {

    public final AvEngineModule module;

    public AvEngineModule_ProvideWebShieldFactory(AvEngineModule module) {
        this.module = module;
    }

    @Override
    public WebShield get() {
        WebShield instance = module.provideWebShield();
        // checkNotNullFromProvides throws if the module returned null.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
