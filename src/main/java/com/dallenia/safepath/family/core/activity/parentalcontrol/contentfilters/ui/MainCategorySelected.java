package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;

/**
 * Event for choosing a main category; both the category and its display name must be non-null.
 */
public final class MainCategorySelected extends ContentFilterUiEvent {

    public final ParentalControlCategory category;

    public final String mainCategoryName;

    public MainCategorySelected(ParentalControlCategory category, String mainCategoryName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainCategoryName, "mainCategoryName");
        this.category = category;
        this.mainCategoryName = mainCategoryName;
    }
}
