package com.fenlazo.locator.presentation.webshield.di;

import com.fenlazo.avengine.webshield.WebShield;

import e.p.a.e.y.x;

import f.d.Factory;

public final class AvEngineModule_ProvideWebShieldFactory implements Factory<WebShield> {

    public final AvEngineModule module;

    public AvEngineModule_ProvideWebShieldFactory(AvEngineModule module) {
        this.module = module;
    }

    @Override
    public WebShield get() {
        // Every call goes to the module, so whether instances are shared is up to
        // provideWebShield, which must not return null.
        WebShield instance = module.provideWebShield();
        x.a(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
