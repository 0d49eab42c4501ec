package com.fenlazo.locator.presentation.webshield.di;

import com.fenlazo.avengine.appshield.AppShield;

import e.p.a.e.y.x;

import f.d.Factory;

public final class AvEngineModule_ProvideAppShieldFactory implements Factory<AppShield> {

    public final AvEngineModule module;

    public AvEngineModule_ProvideAppShieldFactory(AvEngineModule module) {
        this.module = module;
    }

    @Override
    public AppShield get() {
        // Every call goes to the module, so whether instances are shared is up to
        // provideAppShield, which must not return null.
        AppShield instance = module.provideAppShield();
        x.a(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
