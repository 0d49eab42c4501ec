/*
 * Static lookup that maps each ListItemStyle constant's ordinal to a fixed case number from 1 to
 * 4, for use by switch statements over the style.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

public abstract class ListItemSizeMapping {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$designsystem$component$listitem$ListItemStyle;

    static {
        // Ordinals with no entry keep 0, as do constants absent at run time, since each
        // NoSuchFieldError is caught and ignored.
        int[] ordinals = new int[ListItemStyle.values().length];
        try {
            ordinals[ListItemStyle.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ListItemStyle.Thin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ListItemStyle.Small.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ListItemStyle.SmallThin.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$designsystem$component$listitem$ListItemStyle = ordinals;
    }
}
