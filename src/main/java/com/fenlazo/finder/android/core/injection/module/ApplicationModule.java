/*
 * Dagger module that exposes the Application handed to its constructor as a graph binding.
 */
package com.fenlazo.finder.android.core.injection.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        // Returns the reference stored at construction, unchanged.
        return application;
    }
}
