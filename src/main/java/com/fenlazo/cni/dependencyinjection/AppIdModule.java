package com.fenlazo.cni.dependencyinjection;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen's appId, given when its component is built, to what the component creates.
 */
@Module
public class AppIdModule {
    private final String appId;

    public AppIdModule(String appId) {
        this.appId = appId;
    }

    @Provides
    public String getAppId() {
        return appId;
    }
}
