/*
 * Event naming a category by its string name along with the new enabled flag; only the name goes
 * through NullChecks before both are stored.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CategoryNameSelected extends ContentFilterUiEvent {
    public final boolean enabled;

    public final String categoryName;

    public CategoryNameSelected(boolean enabled, String categoryName) {
        NullChecks.checkNotNullParameter(categoryName, "categoryName");
        this.enabled = enabled;
        this.categoryName = categoryName;
    }
}
