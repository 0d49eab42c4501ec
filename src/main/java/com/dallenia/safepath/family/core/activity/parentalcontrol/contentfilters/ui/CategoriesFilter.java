/*
 * Immutable pair of an enabled flag and a ProfileBlockableState for the category filter.
 * copyDisabled derives a switched-off copy that keeps the state. equals and hashCode compare both
 * fields.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public final class CategoriesFilter {
    public final boolean enabled;

    public final ProfileBlockableState state;

    public CategoriesFilter(boolean enabled, ProfileBlockableState state) {
        NullChecks.checkNotNullParameter(state, "state");
        this.enabled = enabled;
        this.state = state;
    }

    public static CategoriesFilter copyDisabled(CategoriesFilter categoriesFilter) {
        // Calling getClass on a null argument throws NullPointerException, so this line acts as
        // the null check before the state is read.
        categoriesFilter.getClass();
        return new CategoriesFilter(false, categoriesFilter.state);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CategoriesFilter) && this.enabled == ((CategoriesFilter) obj).enabled && this.state == ((CategoriesFilter) obj).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "CategoriesFilter(enabled=" + this.enabled + ", state=" + this.state + ')';
    }

    // Bits of mask select the default value for each argument.
    public CategoriesFilter(boolean enabled, int mask) {
        // For example, mask 3 yields enabled false and state On whatever enabled was given, while
        // mask 2 keeps the given flag and sets only the state to On.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? ProfileBlockableState.On : null);
    }
}
