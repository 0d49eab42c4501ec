/*
 * Event asking for a ParentalControlCategory to move to a new ProfileBlockableState. Its fields
 * and constructor match CategoryStateChanged exactly, NullChecks on both arguments included, so
 * handlers can tell the two apart only by class.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public final class CategoryStateRequest extends ContentFilterUiEvent {

    public final ParentalControlCategory category;

    public final ProfileBlockableState newState;

    public CategoryStateRequest(ParentalControlCategory category, ProfileBlockableState newState) {
        NullChecks.checkNotNullParameter(category, "category");
        NullChecks.checkNotNullParameter(newState, "newState");
        this.category = category;
        this.newState = newState;
    }
}
