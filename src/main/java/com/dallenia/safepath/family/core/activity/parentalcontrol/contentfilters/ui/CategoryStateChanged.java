/*
 * Event reporting that a ParentalControlCategory now has the given ProfileBlockableState. Both
 * constructor arguments go through NullChecks before being stored in final fields. Its shape
 * matches CategoryStateRequest, so only the class tells a handler which of the two it received.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public final class CategoryStateChanged extends ContentFilterUiEvent {

    public final ParentalControlCategory category;

    public final ProfileBlockableState newState;

    public CategoryStateChanged(ParentalControlCategory category, ProfileBlockableState newState) {
        NullChecks.checkNotNullParameter(category, "category");
        NullChecks.checkNotNullParameter(newState, "newState");
        this.category = category;
        this.newState = newState;
    }
}
