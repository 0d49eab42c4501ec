/*
 * Dagger module supplying the FacebookSdkWrapper, with a mock or real wrapper chosen by a string
 * comparison.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.mock.MockFacebookSdkWrapper;
import com.fenlazo.finder.android.core.util.FacebookSdkWrapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class FacebookSdkModule {
    /**
     * The literals compared below differ, so this always builds a real FacebookSdkWrapper.
     */
    @Provides
    @Singleton
    public FacebookSdkWrapper providesFacebookSdkWrapper() {
        // the build flavor decides whether the mock wrapper is used
        return "production".equals("mock") ? new MockFacebookSdkWrapper() : new FacebookSdkWrapper();
    }
}
