/*
 * A value action for a profile's email notification settings; the profile id is its only state and
 * decides equality and the hash. The resolver creates it for both the daily and the weekly
 * settings targets. ActivityDeepLinkHandler's instanceof chain has no branch for it.
 */
package com.dallenia.safepath.family.core.deeplink.model;

public final class NavigateEmailNotificationSettingsAction extends NavigationAction {
    public final long profileId;

    public NavigateEmailNotificationSettingsAction(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateEmailNotificationSettingsAction)) {
            return false;
        }
        NavigateEmailNotificationSettingsAction other = (NavigateEmailNotificationSettingsAction) obj;
        return this.profileId == other.profileId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.profileId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("NavigateEmailNotificationSettingsAction(profileId="), this.profileId, ")");
    }
}
