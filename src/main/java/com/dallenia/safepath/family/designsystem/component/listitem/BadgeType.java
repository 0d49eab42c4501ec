/*
 * Defines three fixed badge sizes: Small (maxLength 1, padding 2, height 20), Medium (2, 8, 32)
 * and Large (2, 4, 40). TextBadge picks its text style by comparing against these instances.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

public final class BadgeType extends BadgeDimensions {
    public static final BadgeType Large;
    public static final BadgeType Medium;
    public static final BadgeType Small = new BadgeType(1, 2, 20);

    static {
        byte padding = 8;
        int height = 32;
        int maxLength = 2;
        Medium = new BadgeType(maxLength, padding, height);
        padding = 4;
        height = 40;
        Large = new BadgeType(maxLength, padding, height);
    }

    public BadgeType(int maxLength, int padding, int height) {
        super(maxLength, padding, height);
    }
}
