/*
 * Dagger module binding the ImproveLocationActivity handed to its constructor at activity scope,
 * so everything injected in that scope shares the one instance.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.ImproveLocationActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ImproveLocationModule {
    private ImproveLocationActivity activity;

    public ImproveLocationModule(final ImproveLocationActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    ImproveLocationActivity provideView() {
        return activity;
    }
}
