package com.fenlazo.cni.dependencyinjection;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen's websiteViewType, given when its component is built, to what the component creates.
 */
@Module
public class WebsiteTypeModule {
    private final int websiteViewType;

    public WebsiteTypeModule(int websiteViewType) {
        this.websiteViewType = websiteViewType;
    }

    @Provides
    public int getWebsiteViewType() {
        return websiteViewType;
    }
}
