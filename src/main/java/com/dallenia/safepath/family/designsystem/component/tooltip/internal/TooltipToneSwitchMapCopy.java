/*
 * Builds its own array with the same TooltipTone mapping as TooltipToneSwitchMap: Neutral 1,
 * Attention 2, Info 3, giving [1, 2, 3]. A NoSuchFieldError for a missing constant is caught, so
 * class loading still succeeds.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal;

import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipTone;

public abstract class TooltipToneSwitchMapCopy {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$designsystem$component$tooltip$TooltipTone;

    static {
        int[] mapping = new int[TooltipTone.values().length];
        try {
            mapping[TooltipTone.Neutral.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TooltipTone.Attention.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TooltipTone.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$designsystem$component$tooltip$TooltipTone = mapping;
    }
}
