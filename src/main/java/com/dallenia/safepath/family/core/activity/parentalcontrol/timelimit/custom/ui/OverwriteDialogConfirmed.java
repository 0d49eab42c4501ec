/*
 * Event for a confirmed overwrite dialog, carrying the EditCustomTimeLimitsUiState to retry as
 * dataToRetry. Equality, hash and text depend on that state alone.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class OverwriteDialogConfirmed extends CustomTimeLimitsUiEvent {
    public final EditCustomTimeLimitsUiState dataToRetry;

    public OverwriteDialogConfirmed(EditCustomTimeLimitsUiState editCustomTimeLimitsUiState) {
        // dataToRetry must be present, since hashCode calls its hashCode with no null guard.
        NullChecks.checkNotNullParameter(editCustomTimeLimitsUiState, "dataToRetry");
        this.dataToRetry = editCustomTimeLimitsUiState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverwriteDialogConfirmed)) {
            return false;
        }
        return NullChecks.areEqual(this.dataToRetry, ((OverwriteDialogConfirmed) obj).dataToRetry);
    }

    public int hashCode() {
        return this.dataToRetry.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OverwriteDialogConfirmed(dataToRetry=");
        builder.append(this.dataToRetry);
        builder.append(')');
        return builder.toString();
    }
}
