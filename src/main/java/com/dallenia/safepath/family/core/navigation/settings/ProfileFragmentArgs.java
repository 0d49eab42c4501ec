/*
 * Immutable wrapper for a profile id, equal and hashed by that id only.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class ProfileFragmentArgs extends ComposeUpdater {
    public final long profileId;

    public ProfileFragmentArgs(long j) {
        this.profileId = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileFragmentArgs)) {
            return false;
        }
        // Plain numeric comparison of the id.
        return this.profileId == ((ProfileFragmentArgs) other).profileId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Long.hashCode XORs the two 32-bit halves, so id 7 hashes to 7, and id -1 hashes to 0
        // because both halves are all ones.
        return Long.hashCode(this.profileId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("Args(profileId="), this.profileId, ")");
    }
}
