package com.dallenia.safepath.family.designsystem.component.combinedicons;

/**
 * The sizes of a combined icon: the circle's diameter and the image's size inside it, in dp.
 */
public enum IconSize {
    Normal(40f, 24f),
    Large(56f, 32f);

    private final float circleSize;
    private final float assetSize;

    IconSize(float circleSize, float assetSize) {
        this.circleSize = circleSize;
        this.assetSize = assetSize;
    }

    /** The circle's diameter in dp. */
    public final float getCircleSize_D9Ej5fM() {
        return circleSize;
    }

    /** The image's size in dp. */
    public final float getAssetSize_D9Ej5fM() {
        return assetSize;
    }
}
