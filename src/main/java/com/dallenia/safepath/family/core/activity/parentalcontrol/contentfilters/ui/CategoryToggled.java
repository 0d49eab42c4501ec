package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;

/**
 * Event for switching one category on or off. The category must be non-null.
 */
public final class CategoryToggled extends ContentFilterUiEvent {
    public final boolean enabled;
    public final ParentalControlCategory category;

    public CategoryToggled(ParentalControlCategory category, boolean enabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        this.enabled = enabled;
        this.category = category;
    }
}
