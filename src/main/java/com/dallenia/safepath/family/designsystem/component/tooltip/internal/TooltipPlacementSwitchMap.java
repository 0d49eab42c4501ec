/*
 * Maps each TooltipOrientation ordinal to the case numbers TooltipArrowShape switches on: RIGHT 1,
 * BOTTOM 2, LEFT 3, TOP 4. Because the enum declares TOP, BOTTOM, LEFT, RIGHT, the array reads [4,
 * 2, 3, 1]. A constant missing at run time leaves its slot at 0.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal;

import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipOrientation;

public abstract class TooltipPlacementSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$designsystem$component$tooltip$TooltipOrientation;

    static {
        int[] mapping = new int[TooltipOrientation.values().length];
        try {
            mapping[TooltipOrientation.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TooltipOrientation.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TooltipOrientation.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TooltipOrientation.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$designsystem$component$tooltip$TooltipOrientation = mapping;
    }
}
