/*
 * Maps each BannerType ordinal to a fixed number from 1 to 5, filled once in the static
 * initializer; each entry sits in its own try that ignores NoSuchFieldError, so other slots still
 * fill.
 */
package com.dallenia.safepath.family.designsystem.component.banner.internal;

import com.dallenia.safepath.family.designsystem.component.banner.BannerType;

public abstract class BannerTypeMapping {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$designsystem$component$banner$BannerType;

    static {
        int[] mapping = new int[BannerType.values().length];
        try {
            mapping[BannerType.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Critical gets 2 and Attention 3, so numbers follow this order, not declaration
            // order; unassigned slots stay 0.
            mapping[BannerType.Critical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerType.Attention.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerType.Neutral.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerType.Info.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$designsystem$component$banner$BannerType = mapping;
    }
}
