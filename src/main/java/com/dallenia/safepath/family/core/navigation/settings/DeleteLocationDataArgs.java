package com.dallenia.safepath.family.core.navigation.settings;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

/**
 * The username is not null-checked here, unlike in PrivacySettingsArgs. A null username hashes
 * as 0.
 */
public final class DeleteLocationDataArgs extends ComposeUpdater {
    public final String username;

    public DeleteLocationDataArgs(String str) {
        this.username = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteLocationDataArgs)) {
            return false;
        }
        // Uses a null-tolerant comparison, like hashCode.
        return NullChecks.areEqual(this.username, ((DeleteLocationDataArgs) other).username);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.username == null ? 0 : this.username.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return SharedSnippets.endToString(new StringBuilder("Args(username="), this.username, ")");
    }
}
