package com.dallenia.safepath.family.designsystem.component.listitem;

/**
 * Outlines the relative dimensions of a badge type.
 */
public abstract class BadgeDimensions {
    public final int maxLength;
    public final int padding;
    public final int height;

    /**
     * Height is in unscaled units, and TextBadge multiplies it by the font scale.
     */
    public BadgeDimensions(int maxLength, int padding, int height) {
        this.maxLength = maxLength;
        this.padding = padding;
        this.height = height;
    }
}
