/*
 * Immutable value holding a profile's time limits with screen-time and enabled flags; equality,
 * hashing and text are built from all three fields.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class TimeLimitsData {
    public final boolean isScreenTime;
    public final boolean isEnabled;
    public final List timeLimits;

    /**
     * Arguments come in the order list, isScreenTime, isEnabled, which differs from the field
     * order; callers must follow it.
     */
    public TimeLimitsData(List list, boolean z, boolean z2) {
        this.isScreenTime = z;
        this.isEnabled = z2;
        this.timeLimits = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLimitsData)) {
            return false;
        }
        TimeLimitsData timeLimitsData = (TimeLimitsData) obj;
        // The flags are compared first, and the list only when both match, with
        // NullChecks.areEqual handling null lists.
        if (this.isScreenTime != timeLimitsData.isScreenTime || this.isEnabled != timeLimitsData.isEnabled) {
            return false;
        }
        if (NullChecks.areEqual(this.timeLimits, timeLimitsData.timeLimits)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Starts from isScreenTime's hash times 31 and mixes in isEnabled through hashStep; a null
        // list then adds 0.
        int f = android.support.v4.media.SharedSnippets.hashStep(this.isEnabled, Boolean.hashCode(this.isScreenTime) * 31, 31);
        List list = this.timeLimits;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        return f + i;
    }

    @Override
    public final String toString() {
        boolean z = this.isScreenTime;
        boolean z2 = this.isEnabled;
        List list = this.timeLimits;
        StringBuilder sb = new StringBuilder("TimeLimitsData(isScreenTime=");
        sb.append(z);
        sb.append(", isEnabled=");
        sb.append(z2);
        sb.append(", timeLimits=");
        // endToString appends the list and the closing parenthesis.
        return android.support.v4.media.SharedSnippets.endToString(sb, list, ")");
    }
}
