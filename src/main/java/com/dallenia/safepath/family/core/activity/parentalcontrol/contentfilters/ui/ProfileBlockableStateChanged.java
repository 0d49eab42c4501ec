/*
 * Event reporting a new ProfileBlockableState for one ProfileBlockable. Unlike BlockableToggled,
 * which carries a plain boolean, it carries the state value itself. Both constructor arguments go
 * through NullChecks. The fields are named blockable and state, while the parameters use the
 * longer type-style names.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public final class ProfileBlockableStateChanged extends ContentFilterUiEvent {

    public final ProfileBlockable blockable;
    public final ProfileBlockableState state;

    public ProfileBlockableStateChanged(ProfileBlockable profileBlockable, ProfileBlockableState profileBlockableState) {
        NullChecks.checkNotNullParameter(profileBlockable, "profileBlockable");
        NullChecks.checkNotNullParameter(profileBlockableState, "profileBlockableState");
        this.blockable = profileBlockable;
        this.state = profileBlockableState;
    }
}
