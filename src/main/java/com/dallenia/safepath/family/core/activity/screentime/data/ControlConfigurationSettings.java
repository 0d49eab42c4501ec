/*
 * Holds the screen-time control settings as one immutable value: two flags and a LongRange for a
 * picker. equals, hashCode and toString all use the same three fields, so two instances built from
 * equal values compare equal and print alike.
 */
package com.dallenia.safepath.family.core.activity.screentime.data;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ControlConfigurationSettings {
    public final boolean isKidPlanDisabled;
    public final boolean isDisableAllowed;
    /**
     * Not checked for null in the constructor; equals compares it through NullChecks.areEqual only
     * after both flags have matched.
     */
    public final kotlin.ranges.LongRange pickerRange;

    public ControlConfigurationSettings(boolean isKidPlanDisabled, boolean isDisableAllowed, kotlin.ranges.LongRange pickerRange) {
        this.isKidPlanDisabled = isKidPlanDisabled;
        this.isDisableAllowed = isDisableAllowed;
        this.pickerRange = pickerRange;
    }

    /**
     * Returns false at the first flag that differs, so pickerRange is compared only when
     * isKidPlanDisabled and isDisableAllowed agree on both sides.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlConfigurationSettings)) {
            return false;
        }
        ControlConfigurationSettings that = (ControlConfigurationSettings) other;
        if (this.isKidPlanDisabled != that.isKidPlanDisabled) {
            return false;
        }
        if (this.isDisableAllowed != that.isDisableAllowed) {
            return false;
        }
        if (NullChecks.areEqual(this.pickerRange, that.pickerRange)) {
            return true;
        }
        return false;
    }

    /**
     * Seeds with isKidPlanDisabled's hash times 31, folds in isDisableAllowed through
     * SharedSnippets.hashStep, then adds pickerRange's hash. Every field equals reads feeds in, so
     * equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        return this.pickerRange.hashCode() + android.support.v4.media.SharedSnippets.hashStep(this.isDisableAllowed, Boolean.hashCode(this.isKidPlanDisabled) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ControlConfigurationSettings(isKidPlanDisabled=" + this.isKidPlanDisabled + ", isDisableAllowed=" + this.isDisableAllowed + ", pickerRange=" + this.pickerRange + ")";
    }
}
