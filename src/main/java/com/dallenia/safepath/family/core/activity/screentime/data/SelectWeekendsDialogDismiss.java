/*
 * A ScreenTimeEvent with one flag, isEmpty, attached to the weekend-selection dialog's dismissal.
 * Equality, hash and text form depend only on that flag.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

public final class SelectWeekendsDialogDismiss extends ScreenTimeEvent {
    public final boolean isEmpty;

    public SelectWeekendsDialogDismiss(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    /**
     * The instanceof check means only another SelectWeekendsDialogDismiss with the same isEmpty
     * value compares equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectWeekendsDialogDismiss)) {
            return false;
        }
        SelectWeekendsDialogDismiss that = (SelectWeekendsDialogDismiss) other;
        if (this.isEmpty == that.isEmpty) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEmpty);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("SelectWeekendsDialogDismiss(isEmpty="), this.isEmpty, ")");
    }
}
