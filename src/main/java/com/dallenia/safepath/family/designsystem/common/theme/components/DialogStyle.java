/*
 * Holds an immutable pair of dialog colours, one for buttons and one for critical actions, with
 * value-based equals and hashCode. The no-argument constructor reads accentHighContrast and
 * critical from DSThemeKt.colorScheme when it runs.
 */
package com.dallenia.safepath.family.designsystem.common.theme.components;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemeKt;

public final class DialogStyle {
    public final Color2 buttonColor;
    public final Color2 criticalColor;

    /**
     * Both colours are checked through NullChecks before being stored; hashCode depends on them
     * being non-null.
     */
    public DialogStyle(Color2 buttonColor, Color2 criticalColor) {
        NullChecks.checkNotNullParameter(buttonColor, "buttonColor");
        NullChecks.checkNotNullParameter(criticalColor, "criticalColor");
        this.buttonColor = buttonColor;
        this.criticalColor = criticalColor;
    }

    public DialogStyle() {
        this(DSThemeKt.colorScheme.getAccentHighContrast(), DSThemeKt.colorScheme.getCritical());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogStyle)) {
            return false;
        }
        DialogStyle dialogStyle = (DialogStyle) obj;
        return NullChecks.areEqual(this.buttonColor, dialogStyle.buttonColor) && NullChecks.areEqual(this.criticalColor, dialogStyle.criticalColor);
    }

    public int hashCode() {
        // The button colour hash times 31 plus the critical colour hash matches the two fields
        // compared in equals.
        return (this.buttonColor.hashCode() * 31) + this.criticalColor.hashCode();
    }

    public String toString() {
        // The printed prefix is DSDialogStyle, not the class name.
        return "DSDialogStyle(buttonColor=" + this.buttonColor + ", criticalColor=" + this.criticalColor + ")";
    }
}
