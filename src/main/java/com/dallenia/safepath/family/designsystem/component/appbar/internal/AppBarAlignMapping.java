/*
 * Holds a lookup table from TitleAlignment ordinal to a case number, filled once in the static
 * initializer, so a switch over the enum can index it.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal;

import com.dallenia.safepath.family.designsystem.component.appbar.TitleAlignment;

public abstract class AppBarAlignMapping {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$designsystem$component$appbar$TitleAlignment;

    static {
        int[] mapping = new int[TitleAlignment.values().length];
        try {
            // Only Centered gets case 1; every other alignment keeps 0, and a NoSuchFieldError
            // leaves the slot 0 too.
            mapping[TitleAlignment.Centered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$designsystem$component$appbar$TitleAlignment = mapping;
    }
}
