package com.fenlazo.locator.bizlogic.dagger;

import dagger.Module;
import dagger.Provides;

/** Hands the tamper state that the tamper screen shows (its TAMPER_STATUS argument) to the screen's component. */
@Module
public class TamperModule {
    private final int tamperState;

    public TamperModule(int tamperState) {
        this.tamperState = tamperState;
    }

    @Provides
    public Integer getTamperState() {
        return tamperState;
    }
}
