package com.fenlazo.locator.bizlogic.dagger;

import dagger.Module;
import dagger.Provides;

/** Hands the id of the user that a screen shows to the screen's component. */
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
