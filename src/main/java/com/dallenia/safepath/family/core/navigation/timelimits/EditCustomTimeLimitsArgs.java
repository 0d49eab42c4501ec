/*
 * Immutable pair of profile id and parental control category id that the navigation handler copies
 * into two intent extras; equality and hashing cover both fields.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class EditCustomTimeLimitsArgs extends ComposeUpdater {
    public final long profileId;
    public final int parentalControlCategoryId;

    public EditCustomTimeLimitsArgs(long profileId, int parentalControlCategoryId) {
        this.profileId = profileId;
        this.parentalControlCategoryId = parentalControlCategoryId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof EditCustomTimeLimitsArgs)) {
            return false;
        }
        EditCustomTimeLimitsArgs editCustomTimeLimitsArgs = (EditCustomTimeLimitsArgs) obj;
        if (this.profileId != editCustomTimeLimitsArgs.profileId) {
            return false;
        }
        return this.parentalControlCategoryId == editCustomTimeLimitsArgs.parentalControlCategoryId;
    }

    public final int hashCode() {
        // Uses 31 as multiplier: profileId 2 and category 5 give Long.hashCode(2)=2, times 31 is
        // 62, plus 5 makes 67.
        return Integer.hashCode(this.parentalControlCategoryId) + (Long.hashCode(this.profileId) * 31);
    }

    public final String toString() {
        return "Args(profileId=" + this.profileId + ", parentalControlCategoryId=" + this.parentalControlCategoryId + ")";
    }
}
