/*
 * Picks a CardPosition: a size of at most 1 gives ONLY, index 0 gives START, the last index gives
 * END, and any other index gives MIDDLE; for example, index 2 of 3 is END.
 */
package com.dallenia.safepath.family.core.adapter.slidercard;

public final class CardPositionCalculator {
    public static CardPosition positionOf(int position, int familySize) {
        if (familySize <= 1) {
            return CardPosition.ONLY;
        }
        if (position == 0) {
            return CardPosition.START;
        }
        return position == familySize - 1 ? CardPosition.END : CardPosition.MIDDLE;
    }
}
