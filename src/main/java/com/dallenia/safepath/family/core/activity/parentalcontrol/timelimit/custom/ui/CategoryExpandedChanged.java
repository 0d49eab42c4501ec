/*
 * Immutable action reporting that a category was expanded or collapsed. equals and hashCode use
 * both the category and the new expanded flag, so opening and closing the same category are
 * distinct actions.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CategoryExpandedChanged extends CustomTimeLimitsUiAction {

    public final ParentalControlCategory category;
    public final boolean expanded;

    public CategoryExpandedChanged(ParentalControlCategory category, boolean expanded) {
        super();

        // Null is refused here because hashCode dereferences category with no check of its own.
        NullChecks.checkParameterNotNull(category, "category");

        this.category = category;
        this.expanded = expanded;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryExpandedChanged)) {
            return false;
        }
        CategoryExpandedChanged other = (CategoryExpandedChanged) obj;
        if (!NullChecks.areEqual(this.category, other.category)) {
            return false;
        }
        if (this.expanded != other.expanded) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a category hash of 7 and expanded false this is 7 * 31 + 1237 = 1454. With expanded
        // true, 1231 is added instead.
        return Boolean.hashCode(this.expanded) + (this.category.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "CategoryExpandedChanged(category=" + this.category + ", expanded=" + this.expanded + ")";
    }
}
