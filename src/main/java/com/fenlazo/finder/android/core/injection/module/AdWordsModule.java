/*
 * Dagger module supplying the AdWordsWrapper, choosing between a mock and the real wrapper.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.mock.MockAdWordsWrapper;
import com.fenlazo.finder.android.core.util.AdWordsWrapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class AdWordsModule {
    /**
     * The two literals compared below never match, so as written this always returns a new real
     * AdWordsWrapper.
     */
    @Provides
    @Singleton
    public AdWordsWrapper provideAdWordsWrapper() {
        // the build flavor decides whether the mock wrapper is used
        return "production".equals("mock") ? new MockAdWordsWrapper() : new AdWordsWrapper();
    }
}
