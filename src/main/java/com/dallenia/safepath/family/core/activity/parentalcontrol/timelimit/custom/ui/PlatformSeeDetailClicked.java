/*
 * Action for the see-detail link of a category row, carrying that ParentalControlCategory.
 * Equality delegates to the category's equals and the hash to its hashCode.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PlatformSeeDetailClicked extends CustomTimeLimitsUiAction {
    public final ParentalControlCategory category;

    public PlatformSeeDetailClicked(ParentalControlCategory category) {
        // The category is required; hashCode calls category.hashCode() with no null guard.
        NullChecks.checkNotNullParameter(category, "category");
        this.category = category;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformSeeDetailClicked)) {
            return false;
        }
        return NullChecks.areEqual(this.category, ((PlatformSeeDetailClicked) obj).category);
    }

    public int hashCode() {
        return this.category.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PlatformSeeDetailClicked(category=");
        builder.append(this.category);
        builder.append(')');
        return builder.toString();
    }
}
