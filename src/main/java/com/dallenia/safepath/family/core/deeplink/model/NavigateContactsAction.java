/*
 * A value action asking for one contact's screen within a profile; equality needs the same profile
 * id and the same contact id text. FirebaseDeepLinkResolver creates it for DAILY_CONTACTS, and
 * ActivityDeepLinkHandler sends both values as extras to the contact screen.
 */
package com.dallenia.safepath.family.core.deeplink.model;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class NavigateContactsAction extends NavigationAction {
    /**
     * Raw text from the link, passed on as the EXTRA_CONTACT_ID string extra; the resolver does
     * not check it.
     */
    public final String contactId;
    public final long profileId;

    /**
     * The profile id comes first here, then the contact id.
     */
    public NavigateContactsAction(long profileId, String contactId) {
        this.profileId = profileId;
        this.contactId = contactId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateContactsAction)) {
            return false;
        }
        NavigateContactsAction other = (NavigateContactsAction) obj;
        if (this.profileId != other.profileId) {
            return false;
        }
        return NullChecks.areEqual(this.contactId, other.contactId);
    }

    @Override
    public final int hashCode() {
        return this.contactId.hashCode() + (Long.hashCode(this.profileId) * 31);
    }

    @Override
    public final String toString() {
        return "NavigateContactsAction(profileId=" + this.profileId + ", contactId=" + this.contactId + ")";
    }
}
