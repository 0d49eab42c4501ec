/*
 * A value action asking for a profile's drive score screen. The profile id is its only state and
 * alone decides equality and the hash. The resolver creates it for WEEKLY_DRIVE_SCORE.
 */
package com.dallenia.safepath.family.core.deeplink.model;

public final class NavigateDriveScoreAction extends NavigationAction {
    public final long profileId;

    public NavigateDriveScoreAction(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateDriveScoreAction)) {
            return false;
        }
        NavigateDriveScoreAction other = (NavigateDriveScoreAction) obj;
        return this.profileId == other.profileId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so small ids hash to themselves:
        // 42 gives 42.
        return Long.hashCode(this.profileId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("NavigateDriveScoreAction(profileId="), this.profileId, ")");
    }
}
