/*
 * Dagger module binding the LandingScreenActivity given at construction at activity scope, so
 * everything injected in that scope shares it.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.LandingScreenActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LandingScreenModule {
    private LandingScreenActivity activity;

    public LandingScreenModule(final LandingScreenActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    LandingScreenActivity provideView() {
        return activity;
    }
}
