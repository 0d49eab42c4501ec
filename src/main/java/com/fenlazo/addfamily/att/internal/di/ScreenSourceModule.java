package com.fenlazo.addfamily.att.internal.di;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen that opened the add-member sheet, given when its component is built, to its presenter.
 */
@Module
public class ScreenSourceModule {
    private final String screenSource;

    public ScreenSourceModule(String screenSource) {
        this.screenSource = screenSource;
    }

    @Provides
    public String getScreenSource() {
        return screenSource;
    }
}
