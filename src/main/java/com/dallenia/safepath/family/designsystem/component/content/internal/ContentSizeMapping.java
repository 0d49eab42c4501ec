/*
 * Maps each ContentSize ordinal to a fixed number (LARGE 1, MEDIUM 2, SMALL 3) in a table built
 * once when the class loads.
 */
package com.dallenia.safepath.family.designsystem.component.content.internal;

import com.dallenia.safepath.family.designsystem.component.content.ContentSize;

public abstract class ContentSizeMapping {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$designsystem$component$content$ContentSize;

    static {
        // The table is sized by the number of constants present at runtime, so any entry not set
        // below stays 0.
        int[] ordinals = new int[ContentSize.values().length];
        // A constant missing at runtime is simply left unmapped
        try {
            ordinals[ContentSize.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentSize.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$designsystem$component$content$ContentSize = ordinals;
    }
}
