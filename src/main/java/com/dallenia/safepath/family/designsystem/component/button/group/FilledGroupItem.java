package com.dallenia.safepath.family.designsystem.component.button.group;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle;

/**
 * Group item shown as a filled button. Its style is always ACCENT here, so all instances compare
 * equal.
 */
public final class FilledGroupItem implements GroupItem {
    public final ButtonStyle style;

    public FilledGroupItem() {
        ButtonStyle buttonStyle = ButtonStyle.ACCENT;
        NullChecks.checkNotNullParameter(buttonStyle, "style");
        this.style = buttonStyle;
    }

    /**
     * Equality depends only on style. A new default instance on each call therefore still compares
     * unchanged.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilledGroupItem)) {
            return false;
        }
        return this.style == ((FilledGroupItem) obj).style;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "Filled(style=" + this.style + ")";
    }
}
