/*
 * A ScreenTimeEvent that carries one flag, isFromSave. Equality, hash and text form all depend
 * only on that flag.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public final class NegativeButtonClicked extends ScreenTimeEvent {
    public final boolean isFromSave;

    public NegativeButtonClicked(boolean isFromSave) {
        this.isFromSave = isFromSave;
    }

    /**
     * The instanceof check makes any other event type unequal, including a PositiveButtonClicked
     * with the same isFromSave value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NegativeButtonClicked)) {
            return false;
        }
        NegativeButtonClicked that = (NegativeButtonClicked) other;
        if (this.isFromSave == that.isFromSave) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromSave);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("NegativeButtonClicked(isFromSave="), this.isFromSave, ")");
    }
}
