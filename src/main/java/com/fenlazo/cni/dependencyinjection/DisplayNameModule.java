package com.fenlazo.cni.dependencyinjection;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen's displayName, given when its component is built, to what the component creates.
 */
@Module
public class DisplayNameModule {
    private final String displayName;

    public DisplayNameModule(String displayName) {
        this.displayName = displayName;
    }

    @Provides
    public String getDisplayName() {
        return displayName;
    }
}
