package com.dallenia.safepath.family.designsystem.component.bottomsheet;

import androidx.dynamicanimation.animation.NamedConstant;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * this class holds the Data for the action row at the bottom of the Bottom Sheet.
 *
 * @param icon     to use at action row. Nullable.
 * @param text     to use at action row.
 * @param critical if this action is critical.
 * @param onClick  to call when this action is triggered.
 */

public final class BottomSheetAction {

    /**
     * icon
     */
    public final NamedConstant icon;
    /**
     * text
     */
    public final String text;
    /**
     * critical
     */
    public final boolean critical;
    /**
     * onClick
     */
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Bit 1 of ai drops icon to null and bit 4 forces critical to false, matching omitted
     * defaults. text and icon are not checked; onClick must not be null.
     */
    public BottomSheetAction(IconAction icon, String text, boolean critical,
                             kotlin.jvm.functions.Function0 onClick, int ai) {
        NullChecks.checkNotNullParameter(onClick, "onClick");
        IconAction icon1 = (ai & 1) != 0 ? null : icon;
        boolean z = (ai & 4) != 0 ? false : critical;
        this.icon = icon1;
        this.text = text;
        this.critical = z;
        this.onClick = onClick;
    }

    /**
     * equals
     *
     * @param other Object.
     * @return boolean.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomSheetAction)) return false;
        final BottomSheetAction b = (BottomSheetAction) other;
        // onClick is compared with equals, so two actions with separate but identical lambdas are
        // usually unequal.
        return NullChecks.areEqual(this.icon, b.icon) && NullChecks.areEqual(this.text, b.text) &&
                this.critical == b.critical && NullChecks.areEqual(this.onClick, b.onClick);
    }

    /**
     * hashCode
     *
     * @return int.
     */
    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as equals; a null icon counts as 0, and critical contributes 1
        // or 0.
        int result = (this.icon == null ? 0 : this.icon.hashCode()) * 31;
        result = androidx.core.provider.MoreSharedSnippets.hashStep(this.text, result, 31);
        return (result + (this.critical ? 1 : 0)) * 31 + this.onClick.hashCode();
    }

    /**
     * toString
     *
     * @return String.
     */
    @Override
    public final String toString() {
        // The label printed is ActionData, not the class name.
        return "ActionData(icon=" + this.icon + ", text=" + this.text + ", isCritical=" + this.critical + ", onClick=" + this.onClick + ")";
    }
}
