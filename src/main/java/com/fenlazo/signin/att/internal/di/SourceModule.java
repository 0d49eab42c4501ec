package com.fenlazo.signin.att.internal.di;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the e-mail validation screen the flag it is built with (whether its screen source enables it).
 */
@Module
public class SourceModule {
    private final boolean enabled;

    public SourceModule(boolean enabled) {
        this.enabled = enabled;
    }

    @Provides
    public boolean getEnabled() {
        return enabled;
    }
}
