/*
 * Immutable snapshot of the custom time limits editing screen: display names, per-key limits, two
 * flags and a reward map. copy$default builds a changed snapshot from an existing one. It takes
 * each field either from the old state or from its arguments according to a bit mask, then checks
 * the required fields again. equals and hashCode both cover all seven fields, so snapshots with
 * the same contents compare equal.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EditCustomTimeLimitsUiState {

    public final String name;
    public final String userName;
    /**
     * The constructor does not check this field, so it may be null. hashCode counts a null here as
     * 0, and toString prints it as null.
     */
    public final String parentCategoryName;
    public final EnumMap limits;
    public final boolean showChildOverwriteConfirmation;
    public final boolean isContentFilterEnabled;
    public final Map isByReward;

    public EditCustomTimeLimitsUiState(
        String name,
        String userName,
        String parentCategoryName,
        EnumMap limits,
        boolean showChildOverwriteConfirmation,
        boolean isContentFilterEnabled,
        Map isByReward) {
        NullChecks.checkParameterNotNull(name, "name");
        NullChecks.checkParameterNotNull(userName, "userName");
        NullChecks.checkParameterNotNull(isByReward, "isByReward");

        this.name = name;
        this.userName = userName;
        this.parentCategoryName = parentCategoryName;
        this.limits = limits;
        this.showChildOverwriteConfirmation = showChildOverwriteConfirmation;
        this.isContentFilterEnabled = isContentFilterEnabled;
        this.isByReward = isByReward;
    }

    // Each set bit in mask keeps the value of state; a cleared bit takes the argument (or null/false).
    public static EditCustomTimeLimitsUiState copy$default(
        EditCustomTimeLimitsUiState state,
        EnumMap limits, boolean showChildOverwriteConfirmation, LinkedHashMap byReward, int mask) {
        // name, userName and parentCategoryName have no argument, so clearing their bit yields
        // null. For name and userName that null is then caught by the checks below.
        String name = (mask & 1) != 0 ? state.name : null;
        String userName = (mask & 2) != 0 ? state.userName : null;
        String parentCategoryName = (mask & 4) != 0 ? state.parentCategoryName : null;
        // For example, mask 111 (1+2+4+8+32+64) keeps every field except
        // showChildOverwriteConfirmation, which is then taken from the argument.
        if ((mask & 8) != 0) {
            limits = state.limits;
        }
        Map rewardMap = byReward;
        if ((mask & 16) != 0) {
            showChildOverwriteConfirmation = state.showChildOverwriteConfirmation;
        }
        boolean showConfirmation = showChildOverwriteConfirmation;
        // No argument supplies this flag, so clearing bit 32 forces it to false rather than to a
        // caller value.
        boolean isContentFilterEnabled = (mask & 32) != 0 ? state.isContentFilterEnabled : false;
        Map isByReward = rewardMap;
        if ((mask & 64) != 0) {
            isByReward = state.isByReward;
        }
        NullChecks.checkParameterNotNull(name, "name");
        NullChecks.checkParameterNotNull(userName, "userName");
        // limits is checked only on this path; the constructor itself accepts a null limits.
        NullChecks.checkParameterNotNull(limits, "limits");
        NullChecks.checkParameterNotNull(isByReward, "isByReward");
        return new EditCustomTimeLimitsUiState(
            name, userName, parentCategoryName, limits, showConfirmation, isContentFilterEnabled, isByReward
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditCustomTimeLimitsUiState)) {
            return false;
        }
        EditCustomTimeLimitsUiState other = (EditCustomTimeLimitsUiState) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!NullChecks.areEqual(this.name, other.name)) {
            return false;
        }
        if (!NullChecks.areEqual(this.userName, other.userName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.parentCategoryName, other.parentCategoryName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.limits, other.limits)) {
            return false;
        }
        if (this.showChildOverwriteConfirmation != other.showChildOverwriteConfirmation) {
            return false;
        }
        if (this.isContentFilterEnabled != other.isContentFilterEnabled) {
            return false;
        }
        if (!NullChecks.areEqual(this.isByReward, other.isByReward)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This hash dereferences isByReward, which the constructor rejects as null; a null limits
        // contributes 0.
        int hashCode = this.name.hashCode();
        // name seeds the hash, then userName, parentCategoryName, limits and the two flags are
        // folded in with factor 31, and isByReward's hash is added last. The set of fields used
        // here must stay the same as the set compared in equals.
        int userNameHash = androidx.core.provider.MoreSharedSnippets.hashStep(this.userName, hashCode * 31, 31);
        String categoryName = this.parentCategoryName;
        return this.isByReward.hashCode()
            + android.support.v4.media.SharedSnippets.hashStep(
            this.isContentFilterEnabled,
            android.support.v4.media.SharedSnippets.hashStep(
                this.showChildOverwriteConfirmation,
                ((this.limits == null ? 0 : this.limits.hashCode())
                    + ((userNameHash + (categoryName == null ? 0 : categoryName.hashCode())) * 31)) * 31,
                31
            ),
            31
        );
    }

    @Override
    public String toString() {
        return "EditCustomTimeLimitsUiState(name=" + this.name + ", userName=" + this.userName
            + ", parentCategoryName=" + this.parentCategoryName
            + ", limits=" + this.limits + ", showChildOverwriteConfirmation=" + this.showChildOverwriteConfirmation
            + ", isContentFilterEnabled=" + this.isContentFilterEnabled
            + ", isByReward=" + this.isByReward + ")";
    }
}
