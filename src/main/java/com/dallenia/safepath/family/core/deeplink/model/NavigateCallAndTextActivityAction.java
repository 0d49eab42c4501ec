/*
 * A value action asking for a profile's calls and texts screen, carrying the link's entry point
 * text and the parsed profile id. Two instances are equal when both the entry point texts and the
 * ids match. FirebaseDeepLinkResolver creates it for the daily and weekly calls and texts targets,
 * and ActivityDeepLinkHandler sends the profile id as EXTRA_PROFILE_ID.
 */
package com.dallenia.safepath.family.core.deeplink.model;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class NavigateCallAndTextActivityAction extends NavigationAction {
    public final String entryPoint;
    /**
     * Already a parsed long; the resolver never builds this action without one.
     */
    public final long profileId;

    public NavigateCallAndTextActivityAction(String entryPoint, long profileId) {
        this.entryPoint = entryPoint;
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateCallAndTextActivityAction)) {
            return false;
        }
        NavigateCallAndTextActivityAction other = (NavigateCallAndTextActivityAction) obj;
        String str = this.entryPoint;
        String str2 = other.entryPoint;
        if (!NullChecks.areEqual(str, str2)) {
            return false;
        }
        return this.profileId == other.profileId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.profileId) + (this.entryPoint.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NavigateCallAndTextActivityAction(entryPoint=" + this.entryPoint + ", profileId=" + this.profileId + ")";
    }
}
