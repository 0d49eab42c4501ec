/*
 * Mutable record of one device entry in a history filter: udid, display name, selected flag and
 * profile id. equals compares all four fields, hashCode folds the same four in the same order, and
 * toString prints them.
 */
package com.dallenia.safepath.family.core.adapter;

public final class HistoryFilterDeviceItem {

    public String udid;
    public String name;
    public boolean selected;
    public long profileId;

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof HistoryFilterDeviceItem)) {
            return false;
        }

        HistoryFilterDeviceItem otherFilter = (HistoryFilterDeviceItem) other;

        // Compared through NullChecks.areEqual instead of udid.equals, so a null udid on this item
        // does not throw here.
        if (!com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.areEqual(udid, otherFilter.udid)) {
            return false;
        }

        if (!com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.areEqual(name, otherFilter.name)) {
            return false;
        }

        // The selected flag takes part in equality, so the same device with the flag flipped
        // counts as a different item.
        if (selected != otherFilter.selected) {
            return false;
        }

        if (profileId != otherFilter.profileId) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null udid hashes to zero, as equals accepts a null udid.
        int result = (udid == null ? 0 : udid.hashCode()) * 31;
        result = androidx.core.provider.MoreSharedSnippets.hashStep(name, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(selected, result, 31);
        // profileId's hash is added last. The fields are public and mutable, so changing one after
        // the item goes into a hash-based collection changes its hash.
        return Long.hashCode(profileId) + result;
    }

    @Override
    public final String toString() {
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder("HistoryFilterDeviceItem(udid=");
        sb.append(udid);
        sb.append(", name=");
        sb.append(name);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(", profileId=");
        return android.support.v4.media.SharedSnippets.endToString(sb, profileId, ")");
    }
}
