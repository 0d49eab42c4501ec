/*
 * Event reporting a chosen ParentalControlCategory together with the name of its main category as
 * a separate string. Both constructor arguments go through NullChecks before being stored in final
 * fields, so handlers get both values from the event itself.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class MainCategorySelected extends ContentFilterUiEvent {

    public final ParentalControlCategory category;

    public final String mainCategoryName;

    public MainCategorySelected(ParentalControlCategory category, String mainCategoryName) {
        NullChecks.checkNotNullParameter(category, "category");
        NullChecks.checkNotNullParameter(mainCategoryName, "mainCategoryName");
        this.category = category;
        this.mainCategoryName = mainCategoryName;
    }
}
