/*
 * The four positions a card can take in a sequence; CardPositionCalculator.positionOf picks one
 * from an index and a size.
 */
package com.dallenia.safepath.family.core.adapter.slidercard;


import kotlin.enums.EnumEntries;

public enum CardPosition {
    START,
    MIDDLE,
    END,
    ONLY,
    ;
    public static final CardPositionCalculator Companion = new CardPositionCalculator();
    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
