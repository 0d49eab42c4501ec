/*
 * Pairs a custom-filter ProfileBlockable with a Compose MutableState flag for whether it is
 * selected. The constructor runs NullChecks on the blockable only. equals and hashCode use the
 * MutableState holder object itself, through NullChecks.areEqual and its hashCode, rather than
 * reading the Boolean stored inside it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;

public final class CustomFilterItem {

    public final ProfileBlockable blockable;

    public final androidx.compose.runtime.MutableState<Boolean> isSelected;

    public CustomFilterItem(ProfileBlockable customFilter, androidx.compose.runtime.MutableState<Boolean> isSelected) {
        NullChecks.checkNotNullParameter(customFilter, "customFilter");
        this.blockable = customFilter;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CustomFilterItem) && NullChecks.areEqual(this.blockable, ((CustomFilterItem) obj).blockable) && NullChecks.areEqual(this.isSelected, ((CustomFilterItem) obj).isSelected);
    }

    @Override
    public final int hashCode() {
        // For example, blockable hash 3 and state hash 4 give 3*31+4 = 97.
        return this.isSelected.hashCode() + (this.blockable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label reads customFilter, the constructor parameter name, though the field is called
        // blockable.
        StringBuilder sb = new StringBuilder("CustomFilterItem(customFilter=");
        sb.append(this.blockable);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }
}
