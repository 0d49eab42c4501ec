package com.fenlazo.cni.dependencyinjection;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen's userId, given when its component is built, to what the component creates.
 */
@Module
public class UserIdModule {
    private final String userId;

    public UserIdModule(String userId) {
        this.userId = userId;
    }

    @Provides
    public String getUserId() {
        return userId;
    }
}
