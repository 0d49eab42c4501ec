/*
 * Dagger module binding the FinderMapActivity passed to its constructor at activity scope, so
 * injected code shares that instance.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.FinderMapActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FinderMapModule {
    private FinderMapActivity activity;

    public FinderMapModule(final FinderMapActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    FinderMapActivity provideView() {
        // Returns the stored reference unchanged.
        return activity;
    }
}
