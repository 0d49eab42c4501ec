/*
 * Holds one shared spacing constant, 10, with no unit attached.
 */
package com.dallenia.safepath.family.designsystem.common.theme;

public abstract class Spacing {
    public static final float baseSpacing = 10;
}
