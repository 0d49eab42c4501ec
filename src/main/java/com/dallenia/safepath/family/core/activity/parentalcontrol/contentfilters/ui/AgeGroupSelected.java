/*
 * Content filter UI event carrying the chosen ProfileAgeGroup, which the constructor passes to
 * NullChecks.checkNotNullParameter before storing it in a public final field.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

public final class AgeGroupSelected extends ContentFilterUiEvent {
    public final ProfileAgeGroup profileAgeGroup;

    public AgeGroupSelected(ProfileAgeGroup profileAgeGroup) {
        NullChecks.checkNotNullParameter(profileAgeGroup, "profileAgeGroup");
        this.profileAgeGroup = profileAgeGroup;
    }
}
