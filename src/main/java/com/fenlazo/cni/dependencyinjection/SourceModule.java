package com.fenlazo.cni.dependencyinjection;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen's source, given when its component is built, to what the component creates.
 */
@Module
public class SourceModule {
    private final String source;

    public SourceModule(String source) {
        this.source = source;
    }

    @Provides
    public String getSource() {
        return source;
    }
}
