/*
 * Event carrying an EditCustomTimeLimitsUiState as data. Two events are equal when their data are
 * equal, and the hash and text come from the data alone.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class BackClicked extends CustomTimeLimitsUiEvent {
    public final EditCustomTimeLimitsUiState data;

    public BackClicked(EditCustomTimeLimitsUiState editCustomTimeLimitsUiState) {
        // data must be present, since hashCode calls data.hashCode() with no null guard.
        NullChecks.checkNotNullParameter(editCustomTimeLimitsUiState, "data");
        this.data = editCustomTimeLimitsUiState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackClicked)) {
            return false;
        }
        return NullChecks.areEqual(this.data, ((BackClicked) obj).data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BackClicked(data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }
}
