/*
 * A value action asking for a profile's top contacts; the profile id alone decides equality and
 * the hash. The resolver creates it for WEEKLY_TOP_CONTACTS, and ActivityDeepLinkHandler opens the
 * contact screen with EXTRA_SHOW_TOP_CONTACTS set to true.
 */
package com.dallenia.safepath.family.core.deeplink.model;

public final class NavigateTopContactsAction extends NavigationAction {
    public final long profileId;

    public NavigateTopContactsAction(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateTopContactsAction)) {
            return false;
        }
        NavigateTopContactsAction other = (NavigateTopContactsAction) obj;
        return this.profileId == other.profileId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.profileId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("NavigateTopContactsAction(profileId="), this.profileId, ")");
    }
}
