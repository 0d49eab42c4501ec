/*
 * Action for the see-more link carrying a profile name. Unlike the other payloads here, the name
 * may be null.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SeeMoreLinkClicked extends CustomTimeLimitsUiAction {
    public final String profileName;

    public SeeMoreLinkClicked(String profileName) {
        this.profileName = profileName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeMoreLinkClicked)) {
            return false;
        }
        return NullChecks.areEqual(this.profileName, ((SeeMoreLinkClicked) obj).profileName);
    }

    public int hashCode() {
        String name = this.profileName;
        // A null name hashes to 0 and, through areEqual, equals another SeeMoreLinkClicked whose
        // name is also null.
        if (name == null) {
            return 0;
        }
        return name.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SeeMoreLinkClicked(profileName=");
        return SharedSnippets.endToString(builder, this.profileName, ")");
    }
}
