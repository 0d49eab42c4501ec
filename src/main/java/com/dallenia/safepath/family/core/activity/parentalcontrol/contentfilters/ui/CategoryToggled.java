/*
 * Content filter UI event carrying a ParentalControlCategory and its enabled flag.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CategoryToggled extends ContentFilterUiEvent {
    public final boolean enabled;
    public final ParentalControlCategory category;

    /**
     * Argument order is category then flag, the reverse of BlockableToggled2, so calls to the two
     * constructors are not interchangeable.
     */
    public CategoryToggled(ParentalControlCategory category, boolean enabled) {
        NullChecks.checkNotNullParameter(category, "category");
        this.enabled = enabled;
        this.category = category;
    }
}
