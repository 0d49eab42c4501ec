package com.fenlazo.cni.dependencyinjection;

import com.fenlazo.ring.gateway.model.Platform;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen the platform of the device it is about, given when its component is built.
 */
@Module
public class PlatformModule {
    private final Platform platform;

    public PlatformModule(Platform platform) {
        this.platform = platform;
    }

    @Provides
    public Platform getPlatform() {
        return platform;
    }
}
