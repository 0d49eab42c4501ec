/*
 * Event naming which picker, by its IsWeekend value, changed its expanded state. It holds no flag
 * telling open from closed.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PickerExpandedChanged extends CustomTimeLimitsUiEvent {
    public final IsWeekend isWeekend;

    public PickerExpandedChanged(IsWeekend isWeekend) {
        NullChecks.checkNotNullParameter(isWeekend, "isWeekend");
        this.isWeekend = isWeekend;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerExpandedChanged)) {
            return false;
        }
        // Compared with ==, so events are equal only when they hold the same IsWeekend object.
        return this.isWeekend == ((PickerExpandedChanged) obj).isWeekend;
    }

    public int hashCode() {
        return this.isWeekend.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PickerExpandedChanged(isWeekend=");
        builder.append(this.isWeekend);
        builder.append(')');
        return builder.toString();
    }
}
