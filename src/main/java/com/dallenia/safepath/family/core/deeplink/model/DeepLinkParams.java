/*
 * Holds the four query parameters that a dynamic link's deep link carries, each as raw, possibly
 * null text, for FirebaseDeepLinkResolver to interpret. equals and hashCode cover all four fields,
 * so two instances with the same texts are interchangeable. toString lists the fields in
 * constructor order.
 */
package com.dallenia.safepath.family.core.deeplink.model;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DeepLinkParams {
    public final String contactId;
    public final String entryPoint;
    /**
     * The resolver compares this text, case-sensitively, against the NavigationTarget navigation
     * names.
     */
    public final String navigation;
    /**
     * Kept as text; the resolver parses it to a long and drops the link if parsing fails.
     */
    public final String profileId;

    /**
     * The argument order (navigation, entryPoint, profileId, contactId) differs from the field
     * order above; DefaultDynamicLinksService passes the query parameters in this order.
     */
    public DeepLinkParams(String navigation, String entryPoint, String profileId, String contactId) {
        this.navigation = navigation;
        this.entryPoint = entryPoint;
        this.profileId = profileId;
        this.contactId = contactId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeepLinkParams)) {
            return false;
        }
        DeepLinkParams other = (DeepLinkParams) obj;
        String str = this.navigation;
        String str2 = other.navigation;
        // Fields are compared in constructor order, and the first difference returns false.
        if (!NullChecks.areEqual(str, str2)) {
            return false;
        }
        if (!NullChecks.areEqual(this.entryPoint, other.entryPoint)) {
            return false;
        }
        if (!NullChecks.areEqual(this.profileId, other.profileId)) {
            return false;
        }
        return NullChecks.areEqual(this.contactId, other.contactId);
    }

    @Override
    public final int hashCode() {
        String str = this.navigation;
        // Each null field adds 0, and the running sum is multiplied by 31 before the next field is
        // added. So four nulls hash to 0, and a lone non-null contactId hashes to its own string
        // hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.entryPoint;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.profileId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.contactId;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeepLinkParams(navigation=");
        sb.append(this.navigation);
        sb.append(", entryPoint=");
        sb.append(this.entryPoint);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", contactId=");
        return SharedSnippets.endToString(sb, this.contactId, ")");
    }
}
