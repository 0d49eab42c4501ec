/*
 * The three PIN screen states; getEntries returns them as a Kotlin EnumEntries list in declaration
 * order.
 */
package com.dallenia.safepath.family.core.activity.settings;

import kotlin.enums.EnumEntries;

public enum PinCodeState {
    SetState,
    VerifyState,
    InputState;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
