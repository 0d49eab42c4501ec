package com.fenlazo.cni.dependencyinjection;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen's categoryId, given when its component is built, to what the component creates.
 */
@Module
public class CategoryIdModule {
    private final String categoryId;

    public CategoryIdModule(String categoryId) {
        this.categoryId = categoryId;
    }

    @Provides
    public String getCategoryId() {
        return categoryId;
    }
}
