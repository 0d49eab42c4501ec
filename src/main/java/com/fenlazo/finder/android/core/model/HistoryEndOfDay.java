/*
 * End-of-day marker in a history list, typed HISTORY_END_DAY, carrying only a visibility flag that
 * starts false; compareTo always returns 0.
 */
package com.fenlazo.finder.android.core.model;

public class HistoryEndOfDay implements HistoryObjectTypeIdentifier<HistoryEndOfDay> {
    // Visibility
    private boolean visibility;

    public HistoryEndOfDay() {
       //NO OP
    }

    public boolean getVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    @Override
    public int compareTo(HistoryEndOfDay model) {
        return 0;
    }

    @Override
    public Type getType() {
        return HistoryObjectTypeIdentifier.Type.HISTORY_END_DAY;
    }

}
