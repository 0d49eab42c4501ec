package com.dallenia.safepath.family.core.navigation.settings;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

/**
 * Holds the username for the personal information download flow. It accepts null, which hashes
 * as 0, and the handler rejects null when it navigates.
 */
public final class DownloadPersonalInformationArgs extends ComposeUpdater {
    public final String username;

    public DownloadPersonalInformationArgs(String str) {
        this.username = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadPersonalInformationArgs)) {
            return false;
        }
        return NullChecks.areEqual(this.username, ((DownloadPersonalInformationArgs) other).username);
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
