/*
 * Immutable bottom-sheet payload for one ProfileBlockable: the blockable, a header string and a
 * canIgnore flag. The constructor checks the blockable and header with NullChecks; canIgnore is a
 * primitive and needs no check. equals, hashCode and toString all cover the same three fields, so
 * instances behave as values.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;

public final class BottomSheetProfileBlockableData {

    public final ProfileBlockable profileBlockable;

    public final String header;
    public final boolean canIgnore;

    public BottomSheetProfileBlockableData(ProfileBlockable profileBlockable, String header, boolean canIgnore) {
        NullChecks.checkNotNullParameter(profileBlockable, "profileBlockable");
        NullChecks.checkNotNullParameter(header, "header");
        this.profileBlockable = profileBlockable;
        this.header = header;
        this.canIgnore = canIgnore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetProfileBlockableData)) {
            return false;
        }
        BottomSheetProfileBlockableData bottomSheetProfileBlockableData = (BottomSheetProfileBlockableData) obj;
        // Equal only when all three fields match; the boolean comparison comes last in the chain.
        return NullChecks.areEqual(this.profileBlockable, bottomSheetProfileBlockableData.profileBlockable) && NullChecks.areEqual(this.header, bottomSheetProfileBlockableData.header) && this.canIgnore == bottomSheetProfileBlockableData.canIgnore;
    }

    @Override
    public final int hashCode() {
        // The blockable hash is scaled by 31 and passed with the header and multiplier 31 to
        // hashStep; the Boolean hash of canIgnore is added to that result.
        return Boolean.hashCode(this.canIgnore) + androidx.core.provider.MoreSharedSnippets.hashStep(this.header, this.profileBlockable.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BottomSheetProfileBlockableData(profileBlockable=");
        sb.append(this.profileBlockable);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", canIgnore=");
        return android.support.v4.media.SharedSnippets.endToString(sb, this.canIgnore, ")");
    }
}
