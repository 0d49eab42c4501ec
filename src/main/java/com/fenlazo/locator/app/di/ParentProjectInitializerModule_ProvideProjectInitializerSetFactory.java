package com.fenlazo.locator.app.di;

import com.fenlazo.locator.bizlogic.dagger.ProjectInitializer;

import dagger.internal.Factory;

import e.p.a.e.y.x;

import java.util.Set;

public final class ParentProjectInitializerModule_ProvideProjectInitializerSetFactory implements Factory<Set<ProjectInitializer>> {
    public final ParentProjectInitializerModule module;

    public ParentProjectInitializerModule_ProvideProjectInitializerSetFactory(ParentProjectInitializerModule module) {
        this.module = module;
    }

    @Override
    public Set<ProjectInitializer> get() {
        // The module is asked again on each get(), so whether callers share one set is up to the
        // module.
        Set<ProjectInitializer> set = module.provideProjectInitializerSet();
        x.a(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
