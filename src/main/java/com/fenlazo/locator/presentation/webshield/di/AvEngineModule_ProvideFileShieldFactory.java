package com.fenlazo.locator.presentation.webshield.di;

import com.fenlazo.avengine.fileshield.FileShield;

import e.p.a.e.y.x;

import f.d.Factory;

public final class AvEngineModule_ProvideFileShieldFactory implements Factory<FileShield> {

    public final AvEngineModule module;

    public AvEngineModule_ProvideFileShieldFactory(AvEngineModule module) {
        this.module = module;
    }

    @Override
    public FileShield get() {
        // Every call goes to the module, so whether instances are shared is up to
        // provideFileShield, which must not return null.
        FileShield instance = module.provideFileShield();
        x.a(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
