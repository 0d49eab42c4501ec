/*
 * Event reporting a CategoryData item together with its new enabled flag. The constructor takes
 * the flag first, checks only the CategoryData with NullChecks, and stores both values in final
 * fields.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CategoryDataSelected extends ContentFilterUiEvent {

    public final CategoryData categoryData;
    public final boolean enabled;

    public CategoryDataSelected(boolean enabled, CategoryData categoryData) {
        NullChecks.checkNotNullParameter(categoryData, "categoryData");
        this.enabled = enabled;
        this.categoryData = categoryData;
    }
}
