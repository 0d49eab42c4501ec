/*
 * Hands Dagger the set of ProjectInitializer objects by calling the module's provide method each
 * time get runs, so each call yields whatever set the module returns.
 */
package com.fenlazo.locator.app.di;

import com.fenlazo.locator.bizlogic.dagger.ProjectInitializer;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.Set;

public final class ParentProjectInitializerModule_ProvideProjectInitializerSetFactory implements Factory<Set<ProjectInitializer>> {
    public final ParentProjectInitializerModule module;

    public ParentProjectInitializerModule_ProvideProjectInitializerSetFactory(ParentProjectInitializerModule module) {
        this.module = module;
    }

    @Override
    public Set<ProjectInitializer> get() {
        Set<ProjectInitializer> set = module.provideProjectInitializerSet();
        // A null set from the module fails here with a NullPointerException at injection time.
        Preconditions.checkNotNullFromProvides(set);
        return set;
    }
}
