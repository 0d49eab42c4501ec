package com.fenlazo.finder.android.core.api;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the finder API implementation: the v1 API over JSON.
 */
@Module
public class FinderApiModule {

    @Singleton
    @Provides
    FinderApi provideFinderApi() {
        return new FinderApiV1JsonImpl();
    }
}
