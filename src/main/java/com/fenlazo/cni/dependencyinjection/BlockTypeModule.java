package com.fenlazo.cni.dependencyinjection;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen's blockType, given when its component is built, to what the component creates.
 */
@Module
public class BlockTypeModule {
    private final int blockType;

    public BlockTypeModule(int blockType) {
        this.blockType = blockType;
    }

    @Provides
    public int getBlockType() {
        return blockType;
    }
}
