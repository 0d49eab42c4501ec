/*
 * Immutable wrapper around a profile id, equal and hashed by that id only.
 */
package com.dallenia.safepath.family.core.navigation.screentime;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class ScreenTimeArgs extends ComposeUpdater {
    public final long profileId;

    public ScreenTimeArgs(long j) {
        this.profileId = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenTimeArgs)) {
            return false;
        }
        // Plain numeric comparison, with no other state taking part.
        return this.profileId == ((ScreenTimeArgs) other).profileId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so id 42 hashes to 42 and id
        // 4294967296 (2^32) hashes to 1.
        return Long.hashCode(this.profileId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("Args(profileId="), this.profileId, ")");
    }
}
