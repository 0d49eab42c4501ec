package com.fenlazo.cni.dependencyinjection;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen's moreInfoType, given when its component is built, to what the component creates.
 */
@Module
public class MoreInfoTypeModule {
    private final int moreInfoType;

    public MoreInfoTypeModule(int moreInfoType) {
        this.moreInfoType = moreInfoType;
    }

    @Provides
    public int getMoreInfoType() {
        return moreInfoType;
    }
}
