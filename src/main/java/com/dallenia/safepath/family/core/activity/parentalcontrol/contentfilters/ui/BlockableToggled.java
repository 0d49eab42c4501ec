/*
 * Event pairing a ProfileBlockable with the new on/off value of its toggle. The constructor takes
 * the flag first and the blockable second, checks only the blockable with NullChecks, then stores
 * both in final fields.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;

public final class BlockableToggled extends ContentFilterUiEvent {

    public final ProfileBlockable blockable;
    public final boolean enabled;

    public BlockableToggled(boolean enabled, ProfileBlockable blockable) {
        NullChecks.checkNotNullParameter(blockable, "blockable");
        this.enabled = enabled;
        this.blockable = blockable;
    }
}
