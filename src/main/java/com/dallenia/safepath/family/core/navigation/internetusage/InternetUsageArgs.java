/*
 * Holds the profile id InternetUsageRouter puts into the intent for the internet usage screen;
 * equality and hashing use only that id.
 */
package com.dallenia.safepath.family.core.navigation.internetusage;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class InternetUsageArgs extends ComposeUpdater {
    public final long profileId;

    public InternetUsageArgs(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternetUsageArgs)) {
            return false;
        }
        InternetUsageArgs other = (InternetUsageArgs) obj;
        return profileId == other.profileId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(profileId);
    }

    @Override
    public String toString() {
        // Renders as, for example, Args(profileId=42), the same format InternetHistoryArgs uses.
        return "Args(profileId=" + profileId + ')';
    }
}
