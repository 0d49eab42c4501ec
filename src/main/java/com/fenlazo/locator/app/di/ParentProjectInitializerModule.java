package com.fenlazo.locator.app.di;

import com.fenlazo.locator.bizlogic.dagger.ProjectInitializer;
import com.fenlazo.locator.bizlogic.dagger.SubAppInitializer;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Hands the parent sub-app's start-up steps, as its creator gives them and in their order, to the application. */
@Module
public class ParentProjectInitializerModule {
    private final Set<ProjectInitializer> initializers;

    public ParentProjectInitializerModule(Set<ProjectInitializer> initializers) {
        this.initializers = Collections.unmodifiableSet(new LinkedHashSet<>(initializers));
    }

    @Provides
    @SubAppInitializer
    public Set<ProjectInitializer> provideProjectInitializerSet() {
        return initializers;
    }
}
