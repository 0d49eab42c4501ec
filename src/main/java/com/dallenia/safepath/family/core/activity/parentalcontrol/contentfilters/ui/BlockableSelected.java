/*
 * Event naming the ProfileBlockable the user picked, for whatever handles ContentFilterUiEvent.
 * The constructor runs the NullChecks parameter check on the blockable before storing it in the
 * single final field.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;

public final class BlockableSelected extends ContentFilterUiEvent {

    public final ProfileBlockable profileBlockable;

    public BlockableSelected(ProfileBlockable profileBlockable) {
        NullChecks.checkNotNullParameter(profileBlockable, "profileBlockable");
        this.profileBlockable = profileBlockable;
    }
}
