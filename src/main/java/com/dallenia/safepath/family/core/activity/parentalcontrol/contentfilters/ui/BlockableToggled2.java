/*
 * Content filter UI event carrying a ProfileBlockable and a boolean enabled flag.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;

public final class BlockableToggled2 extends ContentFilterUiEvent {
    public final boolean enabled;
    public final ProfileBlockable blockable;

    /**
     * Takes the flag first and the blockable second, and only the blockable is passed to the null
     * check.
     */
    public BlockableToggled2(boolean enabled, ProfileBlockable blockable) {
        NullChecks.checkNotNullParameter(blockable, "blockable");
        this.enabled = enabled;
        this.blockable = blockable;
    }
}
