/*
 * Dagger module that keeps the AddAssetsActivity given to its constructor and provides exactly
 * that instance to the graph.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.AddAssetsActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SignupWantToLocateModule {
    private AddAssetsActivity activity;

    public SignupWantToLocateModule(AddAssetsActivity act) {
        activity = act;
    }

    /**
     * With the activity scope, a component reuses the provided value within that scope.
     */
    @ActivityScope
    @Provides
    AddAssetsActivity provideAddAssetsActivity() {
        return activity;
    }
}
