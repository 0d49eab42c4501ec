/*
 * Holds an immutable pair of badge colours, background and text, compared and hashed by value, so
 * two styles with equal colours count as equal. The no-argument constructor reads the main and
 * onMain colours from the shared DSThemeKt.colorScheme at the moment it runs.
 */
package com.dallenia.safepath.family.designsystem.common.theme.components;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemeKt;

public final class BadgeStyle {
    public final Color2 backgroundColor;
    public final Color2 textColor;

    /**
     * Both colours go through NullChecks.checkNotNullParameter under their parameter names before
     * being stored, and hashCode relies on both being non-null because it calls hashCode on them
     * directly.
     */
    public BadgeStyle(Color2 backgroundColor, Color2 textColor) {
        NullChecks.checkNotNullParameter(backgroundColor, "backgroundColor");
        NullChecks.checkNotNullParameter(textColor, "textColor");
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public BadgeStyle() {
        this(DSThemeKt.colorScheme.getMain(), DSThemeKt.colorScheme.getOnMain());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeStyle)) {
            return false;
        }
        BadgeStyle badgeStyle = (BadgeStyle) obj;
        return NullChecks.areEqual(this.backgroundColor, badgeStyle.backgroundColor) && NullChecks.areEqual(this.textColor, badgeStyle.textColor);
    }

    public int hashCode() {
        // The background hash times 31 plus the text hash covers exactly the two fields that
        // equals compares.
        return (this.backgroundColor.hashCode() * 31) + this.textColor.hashCode();
    }

    public String toString() {
        // The label reads DSBadgeStyle rather than the class name, so searches in logs should use
        // that prefix.
        return "DSBadgeStyle(backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ")";
    }
}
