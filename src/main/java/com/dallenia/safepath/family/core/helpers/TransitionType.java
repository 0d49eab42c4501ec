/*
 * Lists three transition styles: horizontal slide, fade and none. getEntries returns an
 * EnumEntries list built once, when the enum class is initialised.
 */
package com.dallenia.safepath.family.core.helpers;

public enum TransitionType {
    SLIDE_HORIZONTAL,
    FADE,
    NONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
