/*
 * Event reporting a new duration for the limit picked by isWeekend. duration is a plain int whose
 * unit this class does not fix.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class LimitChanged extends CustomTimeLimitsUiEvent {
    public final int duration;
    public final IsWeekend isWeekend;

    public LimitChanged(IsWeekend isWeekend, int duration) {
        NullChecks.checkNotNullParameter(isWeekend, "isWeekend");
        this.isWeekend = isWeekend;
        this.duration = duration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitChanged)) {
            return false;
        }
        LimitChanged limitChanged = (LimitChanged) obj;
        // isWeekend is compared with ==, so two events are equal only when they share the same
        // IsWeekend object and the same duration.
        if (this.isWeekend != limitChanged.isWeekend || this.duration != limitChanged.duration) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equal events share isWeekend and duration, so both hash to isWeekend.hashCode() * 31 +
        // duration, since Integer.hashCode returns the value itself.
        return Integer.hashCode(this.duration) + (this.isWeekend.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LimitChanged(isWeekend=");
        builder.append(this.isWeekend);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(')');
        return builder.toString();
    }
}
