/*
 * Dagger module supplying the OptimizelyWrapper, built from the Application given at construction
 * unless the mock branch is taken.
 */
package com.fenlazo.finder.android.core.injection.module;

import android.app.Application;

import com.fenlazo.finder.android.core.mock.MockOptimizelyWrapper;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class OptimizelyModule {
    private final Application application;

    public OptimizelyModule(final Application application) {
        this.application = application;
    }

    /**
     * The literals compared below never match, so this always returns a real OptimizelyWrapper
     * built with the stored application.
     */
    @Provides
    @Singleton
    public OptimizelyWrapper provideOptimizelyWrapper() {
        // the build flavor decides whether the mock wrapper is used
        return "production".equals("mock") ? new MockOptimizelyWrapper() : new OptimizelyWrapper(application);
    }
}
