/*
 * Content filter UI event that pairs a ProfileBlockable with a ProfileBlockableState, both public
 * final and set once in the constructor.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public final class BlockableStateChanged extends ContentFilterUiEvent {
    public final ProfileBlockable profileBlockable;
    public final ProfileBlockableState profileBlockableState;

    /**
     * Both references go to NullChecks.checkNotNullParameter in parameter order before either
     * field is assigned.
     */
    public BlockableStateChanged(ProfileBlockable profileBlockable, ProfileBlockableState profileBlockableState) {
        NullChecks.checkNotNullParameter(profileBlockable, "profileBlockable");
        NullChecks.checkNotNullParameter(profileBlockableState, "profileBlockableState");
        this.profileBlockable = profileBlockable;
        this.profileBlockableState = profileBlockableState;
    }
}
