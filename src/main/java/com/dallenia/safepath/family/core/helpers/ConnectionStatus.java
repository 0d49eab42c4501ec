/*
 * Lists the three live-tracking connection states; LocateRetryManager branches on their ordinals,
 * so order matters.
 */
package com.dallenia.safepath.family.core.helpers;


public enum ConnectionStatus {
    Connecting,
    Live,
    ConnectionLost;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
