package com.dallenia.safepath.family.core.adapter.slidercard;

import com.android.billingclient.api.x;

import kotlin.enums.EnumEntries;

/**
 * Where a card sits in the slider, used to decide how its connector view is constrained.
 */
public enum CardPosition {
    START,
    MIDDLE,
    END,
    ONLY,
    ;
    public static final CardPositionCalculator Companion = new CardPositionCalculator();
    private static final EnumEntries ENTRIES = x.A(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
