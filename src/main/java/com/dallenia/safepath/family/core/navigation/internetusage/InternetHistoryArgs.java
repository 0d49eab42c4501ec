/*
 * Holds the profile id InternetUsageRouter reads to open the internet history screen; equality,
 * hash and text all derive from that single id.
 */
package com.dallenia.safepath.family.core.navigation.internetusage;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

/**
 * Arguments for navigating to the InternetHistory Activity
 */
public final class InternetHistoryArgs extends ComposeUpdater {
    public final long profileId;

    public InternetHistoryArgs(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternetHistoryArgs)) {
            return false;
        }
        InternetHistoryArgs other = (InternetHistoryArgs) obj;
        // Equal exactly when the profile ids match; hashCode below uses the same field to keep
        // that contract.
        return profileId == other.profileId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(profileId);
    }

    @Override
    public String toString() {
        return "Args(profileId=" + profileId + ')';
    }
}
