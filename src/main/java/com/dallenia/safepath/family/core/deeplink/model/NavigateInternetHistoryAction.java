/*
 * A value action asking for a profile's internet history screen; the profile id alone decides
 * equality and the hash. The resolver creates it for WEEKLY_INTERNET_HISTORY, and
 * ActivityDeepLinkHandler passes the id as EXTRA_PROFILE_ID.
 */
package com.dallenia.safepath.family.core.deeplink.model;

public final class NavigateInternetHistoryAction extends NavigationAction {
    public final long profileId;

    public NavigateInternetHistoryAction(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateInternetHistoryAction)) {
            return false;
        }
        NavigateInternetHistoryAction other = (NavigateInternetHistoryAction) obj;
        return this.profileId == other.profileId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.profileId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("NavigateInternetHistoryAction(profileId="), this.profileId, ")");
    }
}
