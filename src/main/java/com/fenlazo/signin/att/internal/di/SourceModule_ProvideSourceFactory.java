/*
 * Exposes the SourceModule's enabled flag as a Boolean binding, read from the module anew on each
 * get call.
 */
package com.fenlazo.signin.att.internal.di;

import dagger.internal.Factory;

public final class SourceModule_ProvideSourceFactory implements Factory<Boolean> {
    public final SourceModule module;

    public SourceModule_ProvideSourceFactory(SourceModule sourceModule) {
        this.module = sourceModule;
    }

    @Override
    public Boolean get() {
        return this.module.getEnabled();
    }
}
