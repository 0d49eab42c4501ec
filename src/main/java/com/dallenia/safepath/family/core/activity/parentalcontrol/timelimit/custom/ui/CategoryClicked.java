/*
 * Immutable action recording a click on a category and whether the click came from search.
 * Equality and hashing use both fields, so clicks on the same category from different sources
 * compare unequal.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CategoryClicked extends CustomTimeLimitsUiAction {

    public final ParentalControlCategory category;
    public final boolean fromSearch;

    public CategoryClicked(ParentalControlCategory category, boolean fromSearch) {
        super();

        // A null category is refused here because hashCode calls category.hashCode() without
        // checking it.
        NullChecks.checkParameterNotNull(category, "category");

        this.category = category;
        this.fromSearch = fromSearch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryClicked)) {
            return false;
        }
        CategoryClicked other = (CategoryClicked) obj;
        if (!NullChecks.areEqual(this.category, other.category)) {
            return false;
        }
        if (this.fromSearch != other.fromSearch) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. A category hashing to 10 with
        // fromSearch true gives 10 * 31 + 1231 = 1541.
        return Boolean.hashCode(this.fromSearch) + (this.category.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "CategoryClicked(category=" + this.category + ", fromSearch=" + this.fromSearch + ")";
    }
}
